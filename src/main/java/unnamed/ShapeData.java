/*
 * Builds a path animation and an integer animation for each ShapeKeyframe, keeping three
 * index-aligned lists, so paths.get(i) and intKeyframes.get(i) come from keyframes.get(i).
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public class ShapeData {
    public final List<Animation<ShapePath, Path>> paths; 
    public final List<Animation<Integer, Integer>> intKeyframes; 
    public final List<ShapeKeyframe> keyframes;

    /**
     * The keyframe list is stored as passed, not copied; an empty list gives two empty animation
     * lists.
     */
    public ShapeData(List<ShapeKeyframe> keyframeList) {
        keyframes = keyframeList;
        this.paths = new ArrayList<>(keyframes.size());
        this.intKeyframes = new ArrayList<>(keyframes.size());

        for (int i = 0; i < keyframeList.size(); i++) {
            this.paths.add(keyframeList.get(i).getPathValue().createAnimation());
            this.intKeyframes.add(keyframeList.get(i).getIntValue().createAnimation());
        }
    }

    public List<Animation<ShapePath, Path>> getPaths() {
        return paths;
    }

    public List<ShapeKeyframe> getKeyframes() {
        return keyframes;
    }

    public List<Animation<Integer, Integer>> getIntKeyframes() {
        return intKeyframes;
    }
}

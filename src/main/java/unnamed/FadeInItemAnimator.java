package unnamed;

/**
 * New list items fade in (the add animation of RecyclerView's default animator).
 */
public class FadeInItemAnimator extends InterpolatedItemAnimator {
}

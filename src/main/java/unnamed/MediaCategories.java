package unnamed;

/**
 * What the media scans found, by category.
 */
public final class MediaCategories {

    /**
     * Video groups: camera, other, similar, small and hidden videos.
     */
    public final CacheInfo cGroup = new CacheInfo(32);
    public final CacheInfo oGroup = new CacheInfo(33);
    public final CacheInfo ssGroup = new CacheInfo(31);
    public final CacheInfo sGroup = new CacheInfo(34);
    public final CacheInfo hGroup = new CacheInfo(35);

    /**
     * Image groups (ImageScanTask): camera, screenshots, other pictures, similar shots, blurry and
     * hidden images.
     */
    public final CacheInfo camera = new CacheInfo(15);
    public final CacheInfo screenshot = new CacheInfo(16);
    public final CacheInfo picture = new CacheInfo(17);
    public final CacheInfo similar = new CacheInfo(18);
    public final CacheInfo blurry = new CacheInfo(19);
    public final CacheInfo hidden = new CacheInfo(20);
}

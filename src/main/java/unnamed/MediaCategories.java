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
}

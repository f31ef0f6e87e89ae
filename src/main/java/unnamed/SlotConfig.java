package unnamed;

/**
 * Each field holds a CacheInfo built with a fixed level number; placeholderInfo uses 999.
 */
public class SlotConfig {
    public CacheInfo apkInfo = new CacheInfo(1);
    public CacheInfo zipInfo = new CacheInfo(2);
    public CacheInfo documentInfo = new CacheInfo(9);
    public CacheInfo audioInfo = new CacheInfo(3);
    public CacheInfo videoInfo = new CacheInfo(4);
    public CacheInfo imageInfo = new CacheInfo(5);
    public CacheInfo otherInfo = new CacheInfo(10);
    public CacheInfo placeholderInfo = new CacheInfo(999);


}

package unnamed;

/**
 * Each field holds a CacheInfo built with a fixed level number; levelMax uses 999.
 */
public class SlotConfig {
    public CacheInfo levelOne = new CacheInfo(1);
    public CacheInfo levelTwo = new CacheInfo(2);
    public CacheInfo levelNine = new CacheInfo(9);
    public CacheInfo levelThree = new CacheInfo(3);
    public CacheInfo levelFour = new CacheInfo(4);
    public CacheInfo levelFive = new CacheInfo(5);
    public CacheInfo levelTen = new CacheInfo(10);
    public CacheInfo levelMax = new CacheInfo(999);


}

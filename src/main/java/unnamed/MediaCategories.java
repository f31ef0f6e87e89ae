package unnamed;

/**
 * What the media scans found, by category.
 */
public final class MediaCategories {

    /**
     * Video groups: camera, other, similar, small and hidden videos.
     */
    public final CacheInfo cGroup = new CacheInfo(32);
    /**
     * Declaration order is not numeric order: similar videos are 31 and camera videos 32, so go by
     * the number.
     */
    public final CacheInfo oGroup = new CacheInfo(33);
    public final CacheInfo ssGroup = new CacheInfo(31);
    public final CacheInfo sGroup = new CacheInfo(34);
    public final CacheInfo hGroup = new CacheInfo(35);

    /**
     * Image groups (ImageScanTask): camera, screenshots, other pictures, similar shots, blurry and
     * hidden images.
     */
    public final CacheInfo camera = new CacheInfo(15);
    /**
     * Image types follow the listed order, from camera 15 through hidden 20.
     */
    public final CacheInfo screenshot = new CacheInfo(16);
    public final CacheInfo picture = new CacheInfo(17);
    public final CacheInfo similar = new CacheInfo(18);
    public final CacheInfo blurry = new CacheInfo(19);
    public final CacheInfo hidden = new CacheInfo(20);

    /**
     * WhatsApp media (MediaScanCommand), by the CategoryAdapter types: documents 7, audio 3,
     * videos 4, voice notes 11, images 5, statuses 12, profile photos 13, wallpapers 14; other 10
     * holds only the test entry.
     */
    public final CacheInfo documents = new CacheInfo(7);
    public final CacheInfo audio = new CacheInfo(3);
    public final CacheInfo videos = new CacheInfo(4);
    public final CacheInfo voiceNotes = new CacheInfo(11);
    public final CacheInfo images = new CacheInfo(5);
    public final CacheInfo statuses = new CacheInfo(12);
    public final CacheInfo profilePhotos = new CacheInfo(13);
    public final CacheInfo wallpapers = new CacheInfo(14);
    public final CacheInfo other = new CacheInfo(10);
}

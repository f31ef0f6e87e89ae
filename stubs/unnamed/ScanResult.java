package unnamed;

/**
 * Stand-in for the cloud-scan SDK's scan result: the verdict for one app or file (score 8 and up
 * is malicious).
 */
public class ScanResult {

    private String packageName;
    private String md5;
    private String filePath;
    private int score;
    private String virusName;
    private int cacheFlag;

    public ScanResult(String packageName, String md5) {
        this.packageName = packageName;
        this.md5 = md5;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public String getVirusName() {
        return virusName;
    }

    public void setVirusName(String virusName) {
        this.virusName = virusName;
    }

    /**
     * 1 when the server allows the verdict to be cached.
     */
    public int getCacheFlag() {
        return cacheFlag;
    }

    public void setCacheFlag(int cacheFlag) {
        this.cacheFlag = cacheFlag;
    }
}

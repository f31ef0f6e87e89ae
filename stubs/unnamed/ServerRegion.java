package unnamed;

/**
 * Stand-in for the cloud-scan SDK's server regions (VirusScanner.hostUrls holds their addresses).
 */
public enum ServerRegion {
    INTL,
    CHN,
    BAIDU
}

package unnamed;

/**
 * Stand-in for the cloud-scan SDK's signing-certificate details.
 */
public class CertInfo {

    private String issuer;
    private long notBefore;
    private long notAfter;
    private String serialNumber;

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setNotBefore(long notBefore) {
        this.notBefore = notBefore;
    }

    public void setNotAfter(long notAfter) {
        this.notAfter = notAfter;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}

package unnamed;

import java.util.List;

/**
 * Stand-in for the cloud-scan SDK's report of one cloud request: its results or its error code.
 */
public class ScanReport {

    private List<ScanResult> results;
    private boolean success;
    private int errorCode;

    public List<ScanResult> getResults() {
        return results;
    }

    public void setResults(List<ScanResult> results) {
        this.results = results;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}

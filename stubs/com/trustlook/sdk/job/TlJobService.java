package com.trustlook.sdk.job;

import android.app.job.JobParameters;
import android.app.job.JobService;

import java.util.List;

import unnamed.PrefUtils;
import unnamed.ScanListener;
import unnamed.ScanResult;
import unnamed.ServerRegion;
import unnamed.VirusScanner;

/**
 * Stand-in for the cloud-scan SDK's periodic job (the scanner schedules it every 3 hours): runs
 * a scan in the background in the region the app chose and ends the job when the scan ends.
 */
public class TlJobService extends JobService {

    @Override
    public boolean onStartJob(final JobParameters params) {
        ServerRegion region = ServerRegion.valueOf(PrefUtils.getString(this, "region", ServerRegion.INTL.name()));
        new VirusScanner.ScannerBuilder(this).setRegion(region).build().startScan(new ScanListener() {
            @Override
            public void onScanStarted() {
            }

            @Override
            public void onScanError(int code, String message) {
                jobFinished(params, false);
            }

            @Override
            public void onScanFinished(List<ScanResult> results) {
                jobFinished(params, false);
            }

            @Override
            public void onScanProgress(int done, int total, ScanResult result) {
            }

            @Override
            public void onScanCanceled() {
                jobFinished(params, false);
            }
        });
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}

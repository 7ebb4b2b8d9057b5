/*
 * Runnable that, when run, passes its banner to Banner.triggerRefresh, which does the refreshing.
 */
package com.hn.union.honorad;

public class BannerRefreshTask implements Runnable {
    public final Banner banner;

    public BannerRefreshTask(Banner banner) {
        this.banner = banner;
    }

    @Override
    public void run() {
        Banner.triggerRefresh(banner);
    }
}

/*
 * Runnable that, when run, passes its reward video to RewardVideo.dispatchRetry, which carries out
 * the retry.
 */
package com.hn.union.honorad;

public class RewardVideoRetryTask implements Runnable {
    public final RewardVideo video;

    public RewardVideoRetryTask(RewardVideo video) {
        this.video = video;
    }

    @Override
    public void run() {
        RewardVideo.dispatchRetry(video);
    }
}

/*
 * Ends the splash screen by starting MainActivity and then finishing SplashActivity, so Back from
 * the main screen does not return to it.
 */
package in.calritix.thecakelove;

import android.content.Intent;

class SplashRunnable implements Runnable {

    final SplashActivity activity;

    SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

}

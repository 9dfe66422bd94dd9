package in.calritix.thecakelove;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.thecakelove.orders.R;

/**
 * Shows the splash layout and, 2000 ms later, runs SplashRunnable on the main thread. StartTest
 * shows this starting MainActivity and finishing the splash.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        new Handler().postDelayed(new SplashRunnable(this), 2000);
    }

}

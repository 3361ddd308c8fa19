/*
 * Shows the score handed over by the quiz screen as "(n/10)". It also loads a banner ad and an
 * interstitial ad when the screen is created. The interstitial's listener calls
 * displayInterstitial as soon as an ad arrives, so that ad can appear over the result. The restart
 * button opens HomePage and finishes this activity, so pressing back does not return to the
 * result.
 */
package com.example.abbasi.trafficsignalquiz;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class CorrectAnswer extends AppCompatActivity {

    TextView getResultTv;
    String getResult;
    Button reStartQuiz;
    Intent intent;

    AdView adView;
    AdRequest adRequest;
    InterstitialAd interstitial;

    /**
     * Guards show() with isLoaded, so a call made before any interstitial has finished loading
     * does nothing.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * Passes the activity lifecycle to the banner; adView is assigned in onCreate, which runs
     * before onResume and onDestroy.
     */
    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
    }

    @Override
    public void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_correct_answer);

        adView = findViewById(R.id.adView1);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.BANNER);

        adView.setAdListener(new AdListener() {
            public void onAdLoaded() {

            }

            // A failed banner load only shows a short "Error" toast; the rest of the screen works
            // without the ad.
            public void onAdFailedToLoad(int errorcode) {
                Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();
            }
        });

        adView = findViewById(R.id.adView1);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                displayInterstitial();
            }
        });


        getResultTv= findViewById(R.id.getResultTv);
        reStartQuiz= findViewById(R.id.restartQuiz);
        // The score arrives as a string extra under "key", which MainActivity writes with
        // String.valueOf(result).
        Bundle getResultFromActivity=getIntent().getExtras();

        if(getResultFromActivity !=null)
        {
            getResult =getResultFromActivity.getString("key");
        }

        // If the intent carried no extras, getResult stays null and string concatenation displays
        // "(null/10)".
        getResultTv.setText("("+getResult+"/10)");

        reStartQuiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each restart click asks for fresh banner and interstitial ads, reusing the
                // request built in onCreate; the listener set in onCreate shows a loaded
                // interstitial.
                adView.loadAd(adRequest);
                interstitial.loadAd(adRequest);

                intent = new Intent(CorrectAnswer.this,HomePage.class);
                startActivity(intent);

                adView.loadAd(adRequest);
                interstitial.loadAd(adRequest);

                finish();
            }
        });
    }
}

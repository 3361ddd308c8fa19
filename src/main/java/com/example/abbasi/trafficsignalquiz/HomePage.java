/*
 * Main menu with three difficulty labels. Easy opens MainActivity, medium opens mediumQuiz and
 * hard opens hardQuiz, and each click then finishes this menu. Like the other screens, it loads a
 * banner and an interstitial when created and shows the interstitial as soon as it has loaded.
 * Pressing back runs the default handling and then ends the whole process.
 */
package com.example.abbasi.trafficsignalquiz;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class HomePage extends AppCompatActivity {
    /**
     * Plain text views used as buttons; each one gets its own click listener in onCreate.
     */
    TextView tvEasy,tvMedium,tvHard;
    Intent intent;

    AdRequest adRequest;
    InterstitialAd interstitial;
    AdView adView;

    /**
     * Shows the interstitial only once isLoaded reports a finished ad, so early calls are ignored.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * Forwards resume and destroy to the banner, which onCreate has already assigned by the time
     * these run.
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
        setContentView(R.layout.activity_home_page);

        adView = findViewById(R.id.adView1);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.BANNER);

        adView.setAdListener(new AdListener() {
            public void onAdLoaded() {

            }

            // A banner load failure only raises an "Error" toast; navigation still works without
            // ads.
            public void onAdFailedToLoad(int errorcode) {
                Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_SHORT).show();
            }
        });

        adView = findViewById(R.id.adView1);
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // The interstitial is bound to this activity as its context, and its listener below shows
        // it from displayInterstitial once it loads.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        adRequest = new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);

        interstitial.setAdListener(new AdListener() {
            public void onAdLoaded() {
                displayInterstitial();
            }
        });


        tvEasy= findViewById(R.id.tvEasy);
        tvMedium= findViewById(R.id.tvMedium);
        tvHard= findViewById(R.id.tvHard);


        // Each of the three handlers requests new ads, starts its quiz screen and then finishes
        // the menu. The listener set in onCreate shows a loaded interstitial.
        tvEasy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                adView.loadAd(adRequest);
                interstitial.loadAd(adRequest);

                intent=new Intent(HomePage.this,MainActivity.class);
                startActivity(intent);

                adView.loadAd(adRequest);
                interstitial.loadAd(adRequest);

                // Finishing here means pressing back inside a quiz does not land on this menu.
                // MainActivity's Previous button starts a new HomePage instead.
                finish();

            }
        });
        // Same sequence as the easy label, but it opens mediumQuiz.
        tvMedium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                adView.loadAd(adRequest);
                interstitial.loadAd(adRequest);

                intent=new Intent(HomePage.this,mediumQuiz.class);
                startActivity(intent);

                adView.loadAd(adRequest);
                interstitial.loadAd(adRequest);

                finish();
            }
        });
        // Same sequence as the easy label, but it opens hardQuiz.
        tvHard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                adView.loadAd(adRequest);
                interstitial.loadAd(adRequest);

                intent=new Intent(HomePage.this,hardQuiz.class);
                startActivity(intent);

                adView.loadAd(adRequest);
                interstitial.loadAd(adRequest);

                finish();
            }
        });

    }
    /**
     * After the default back handling, System.exit(0) stops the whole app process. Because the
     * menu is reached as a fresh activity from the other screens, back here closes the app instead
     * of returning to an earlier quiz.
     */
    @Override
    public void onBackPressed() {

        adView.loadAd(adRequest);
        interstitial.loadAd(adRequest);

        super.onBackPressed();
        System.exit(0);

        adView.loadAd(adRequest);
        interstitial.loadAd(adRequest);
    }
}

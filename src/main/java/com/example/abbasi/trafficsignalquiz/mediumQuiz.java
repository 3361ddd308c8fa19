/*
 * Presents ten road-sign questions one at a time and counts how many the player answers correctly.
 * On each Next press the checked box's label is compared with the expected answer, counter
 * advances, and the screen is refilled from the arrays at the new index until the tenth answer
 * sends the score to CorrectAnswer. The option, answer, number and image arrays are parallel, so
 * index i describes question i throughout. Clicks on the four checkboxes go through onClick, which
 * keeps them mutually exclusive. The banner and interstitial are requested in onCreate and
 * requested again on each button press, and every interstitial that loads is shown at once.
 */
package com.example.abbasi.trafficsignalquiz;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class mediumQuiz extends AppCompatActivity implements View.OnClickListener {


    /**
     * Current question index, starting at 0; it selects from every array, and a value of 10
     * finishes the quiz.
     */
    int counter=0;
    /**
     * Question numbers displayed in tvNumber.
     */
    final String array[]=new String[]{"1.","2.","3.","4.","5.","6.","7.","8.","9.","10."};
    /**
     * Each of the four option arrays supplies one checkbox label per question, so the options for
     * question i are checkArray1[i] through checkArray4[i].
     */
    final String checkArray1[]=new String[]{"Dangerous Dip","Rough Road","Cross Road",
            "Rough Road","Over Taking Prohabited","Round About","School Ahead","Over Taking Prohabited",
            "No Entry","T-Inter Section"};
    final String checkArray2[]=new String[]{"Narrow Road","No Entry","Speed Limit","No Entry",
            "One Way","Horn Prohabited","Narrow Road","Slipry Road","Side Road Right","Round About"};
    final String checkArray3[]=new String[]{"Cross Road","Round About","Narrow Road",
            "Over Taking Prohabited","Rough Road","Rough Road","Dangerous Dip","Stop","T-Inter Section","Dangerous Dip"};
    final String checkArray4[]=new String[]{"Over Taking Prohabited","Dangerous Dip","Horn Prohabited",
            "Stop","T-Inter Section","No Entry","Round About","School Ahead","One Way","Speed Limit"};
    /**
     * Answer for each question, matched ignoring case; for index 0 it is "Cross Road", which
     * appears as checkArray3[0], so box 3 is the scoring choice.
     */
    final String correctAnswer[]=new String[]{"Cross Road","Dangerous Dip","Narrow Road",
            "No Entry","Over Taking Prohabited","Rough Road","Round About","School Ahead","Side Road Right",
            "T-Inter Section"};
    /**
     * Rises by one alongside counter from the same start of 0, so with ten images the modulo does
     * not wrap during the quiz.
     */
    private int current_image=0;
    /**
     * Correct answers so far, between 0 and 10, later sent as a string.
     */
    int result=0;
    ImageView imageView;
    CheckBox checkBox1,checkBox2,checkBox3,checkBox4;
    Button nextButton,previousButton;
    TextView textView,tvNumber;
    Intent intent;
    /**
     * Sign image for each question, in the same order as correctAnswer.
     */
    int images[]=new int[]{R.drawable.m_crossroad,R.drawable.m_dangerous_dip,R.drawable.m_narrow_road,
            R.drawable.m_no_entry,R.drawable.m_over_taking_prohabited,R.drawable.m_rough_road,
            R.drawable.m_roundabout,R.drawable.m_school_ahead,R.drawable.m_sideroad_right,
            R.drawable.m_t_inter_section};
    private String storeResult;
    //Ads Admob Banner and interstitial
    AdView adView;
    /**
     * Rebuilt once for the interstitial, then shared by every later banner and interstitial load.
     */
    AdRequest adRequest;
    InterstitialAd interstitial;

    /**
     * Guarded by isLoaded so show is called only on a finished ad; the interstitial's onAdLoaded
     * calls it.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * adView is set in onCreate before this first runs; the banner is resumed each time the
     * activity comes back.
     */
    @Override
    public void onResume(){
        super.onResume();
        adView.resume();
    }
    /**
     * The banner is destroyed before the superclass finishes destruction.
     */
    @Override
    public void onDestroy(){
        adView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_medium_quiz);

        //Code for adsView
        adView = findViewById(R.id.adView1);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdFailedToLoad(int errorcode) {
                // A short "Error" toast appears for any banner load failure.
                Toast.makeText(getApplicationContext(),"Error",Toast.LENGTH_SHORT).show();
            }
        });

        // adView already holds the layout banner, so this finds the same view that the
        // configuration above applied to.
        adView=findViewById(R.id.adView1);
        adRequest=new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        //Interstal Add
        interstitial= new InterstitialAd(this);
        interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        //Request Interstial
        adRequest=new AdRequest.Builder().build();
        interstitial.loadAd(adRequest);
        //Set the ad listener and display add when loaded
        interstitial.setAdListener(new AdListener(){
            // Each completed load displays the ad right away, so every Next or Previous press can
            // lead to a full-screen interstitial.
            @Override
            public void onAdLoaded(){
                displayInterstitial();
            }
        });

        imageView = findViewById(R.id.imageview);
        checkBox1=findViewById(R.id.option1Checkbox);
        checkBox1.setOnClickListener(this);
        checkBox2=findViewById(R.id.option2Checkbox);
        checkBox2.setOnClickListener(this);
        checkBox3=findViewById(R.id.option3Checkbox);
        checkBox3.setOnClickListener(this);
        checkBox4=findViewById(R.id.option4Checkbox);
        checkBox4.setOnClickListener(this);
        nextButton=findViewById(R.id.btnnext);
        textView=findViewById(R.id.textview);
        tvNumber=findViewById(R.id.tvnumber);
        previousButton=findViewById(R.id.btnprevious);
        // Enabled only once all ten answers have been scored.
        previousButton.setEnabled(false);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Every Next press requests both ads again before the answer is checked.
                adView.loadAd(adRequest);
                interstitial.loadAd(adRequest);
                try {
                    // Reset so that no checked box means null here and no point.
                    storeResult = null;
                    // The first checked box in order 1 to 4 wins; onClick keeps at most one
                    // checked after a click.
                    if (checkBox1.isChecked()) {
                    storeResult = checkBox1.getText().toString();

                    } else if (checkBox2.isChecked()) {
                    storeResult = checkBox2.getText().toString();
                    } else if (checkBox3.isChecked()) {
                     storeResult = checkBox3.getText().toString();
                    } else if (checkBox4.isChecked()) {
                    storeResult = checkBox4.getText().toString();

                    }

                    // Example: with counter at 1 and box 4 reading "Dangerous Dip", it matches
                    // correctAnswer[1] and result rises by one.
                    if (storeResult != null && storeResult.equalsIgnoreCase(correctAnswer[counter])){
                       result++;
                    }

                }catch(Exception e){
                    // Errors while scoring are only printed, and the question still advances
                    // without a point.
                    System.out.print(e);

                }

                // Incremented before the end test; the tenth Next click brings it to 10.
                counter ++;
                // Each of the five arrays has 10 entries, so the quiz ends precisely at counter
                // 10.
                if(counter>=array.length &&counter>=checkArray1.length &&
                        counter>=checkArray2.length &&counter>=checkArray3.length &&
                        counter>=checkArray4.length) {

                    adView.loadAd(adRequest);
                    interstitial.loadAd(adRequest);

                    intent = new Intent(mediumQuiz.this, CorrectAnswer.class);
                    // For example, eight correct answers arrive as "8".
                    intent.putExtra("key", String.valueOf(result));
                    startActivity(intent);
                    adView.loadAd(adRequest);
                    interstitial.loadAd(adRequest);
                    finish();

                    // Disables the options and enables Previous once the results screen has been
                    // requested.
                    nextButton.setEnabled(false);
                    checkBox1.setEnabled(false);
                    checkBox2.setEnabled(false);
                    checkBox3.setEnabled(false);
                    checkBox4.setEnabled(false);
                    previousButton.setEnabled(true);

                }

                else{
                    // Example: after the first Next, counter is 1 and the screen shows "2." with
                    // "Rough Road", "No Entry", "Round About" and "Dangerous Dip".
                    tvNumber.setText(array[counter]);
                    checkBox1.setText(checkArray1[counter]);
                    checkBox2.setText(checkArray2[counter]);
                    checkBox3.setText(checkArray3[counter]);
                    checkBox4.setText(checkArray4[counter]);
                    current_image++;
                    // Keeps current_image within images; on the final question both indexes are 9,
                    // and 9 % 10 stays 9.
                    current_image=current_image%images.length;
                    imageView.setImageResource(images[current_image]);
                    // Clears the earlier selection so it does not count toward the new question.
                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                }
            }

        });

        previousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adView.loadAd(adRequest);
                interstitial.loadAd(adRequest);
                // Returns to HomePage and finishes this activity, so the score in progress is
                // lost.
                intent=new Intent(mediumQuiz.this,HomePage.class);
                startActivity(intent);
                adView.loadAd(adRequest);
                interstitial.loadAd(adRequest);
                finish();

            }
        });

    }

    // Keeps only one of the four option checkboxes checked at a time
    @Override
    public void onClick(View v) {
        // Only a box that has just become checked clears the other three; unchecking one leaves no
        // selection, which the Next handler scores as wrong.
        switch(v.getId()){
            case R.id.option1Checkbox:
                if(checkBox1.isChecked()==true){
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                }
                break;
            case R.id.option2Checkbox:
                if(checkBox2.isChecked()==true){
                    checkBox1.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                }
                break;
            case R.id.option3Checkbox:
                if(checkBox3.isChecked()==true){
                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox4.setChecked(false);
                }
                break;
            case R.id.option4Checkbox:
                if(checkBox4.isChecked()==true){
                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                }
                break;
            default:
                break;
        }

    }
}

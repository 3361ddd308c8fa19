/*
 * Runs a ten-question traffic sign quiz. Each Next click scores the checked option against the
 * current question, then either loads the next question's labels and image or, after the tenth
 * question, passes the score to CorrectAnswer and closes. Seven parallel arrays indexed by counter
 * hold the question numbers, four option columns, the answers and the image resources, so entry i
 * of each belongs to question i. The four checkboxes behave as one single-choice group through
 * onClick. A banner and an interstitial load at startup and again on every button press, and each
 * interstitial is shown as soon as it finishes loading.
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

public class hardQuiz extends AppCompatActivity implements View.OnClickListener {


    /**
     * Zero-based index of the question on screen, used to index every question array; the quiz
     * ends when it reaches 10.
     */
    int counter=0;
    /**
     * Labels shown in tvNumber, one for each question.
     */
    final String array[]=new String[]{"1.","2.","3.","4.","5.","6.","7.","8.","9.","10."};
    /**
     * checkArray1 to checkArray4 hold the four option labels per question, so question i offers
     * checkArray1[i] through checkArray4[i].
     */
    final String checkArray1[]=new String[]{"Narrow Bridge","Pedestarian Area","Man At Work",
            "Dangerous Dip","One Way","No Entry","Side Road","Dangerous Dip","Y-Intersection","Y-Intersection"};
    final String checkArray2[]=new String[]{"Side Road Right","LTV Prohabited","Narrow Bridge",
            "Round About","Speed Limit","Speed Breaker Ahead","T-Intersection","Rough Road","Wide Road","Speed Breaker Ahead"};
    final String checkArray3[]=new String[]{"Horse Riding Prohabited","T-Intersection","Wide Road","School Ahead",
            "Right Reverse","Side Road Right","Y-Intersection","Wide Road","Narrow Bridge","Staggered Intersection"};
    final String checkArray4[]=new String[]{"Right Reverse","Speed Breaker","Horse Riding Prohabited",
            "Narrow Bridge","Wide Road","Over Taking Prohabited","Speed Breaker Ahead","Staggered Intersection",
            "Over Taking Prohabited","Side Road"};
    /**
     * Expected text for each question, compared without regard to case against the checked box's
     * label; for index 0 it equals checkArray3[0], so only box 3 scores on the first question.
     */
    final String correctAnswer[]=new String[]{"Horse Riding Prohabited","LTV Prohabited","Man At Work","Narrow Bridge",
            "Right Reverse","Side Road Right","Speed Breaker Ahead","Staggered Intersection",
            "Wide Road","Y-Intersection"};
    private String storeResult;
    /**
     * Moves in step with counter: both start at 0 and rise by one per Next click, and with ten
     * images the modulo never wraps before the quiz ends.
     */
    private int current_image=0;
    /**
     * Number of correct answers, from 0 to 10, passed on as a string under "key".
     */
    int result=0;
    ImageView imageView;
    CheckBox checkBox1,checkBox2,checkBox3,checkBox4;
    Button nextButton,previousButton;
    TextView textView,tvNumber;
    Intent intent;
    /**
     * Drawable for each question, in the same order as correctAnswer.
     */
    int images[]=new int[]{R.drawable.h_horseriding_prohabited,R.drawable.h_ltv,R.drawable.h_manatwork,
            R.drawable.h_narrow_bridge,R.drawable.h_right_reverse,R.drawable.h_sideroad_right,
            R.drawable.h_speedbreakerahead,R.drawable.h_staggered_intersection,R.drawable.h_wideroad,
            R.drawable.h_y_intersection};

    //Ads Admob Banner and interstitial
    AdView adView;
    /**
     * Replaced once after the banner load, then reused for every later banner and interstitial
     * load.
     */
    AdRequest adRequest;
    InterstitialAd interstitial;

    /**
     * Shows the interstitial only when a load has completed; it is called from the interstitial's
     * onAdLoaded callback.
     */
    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

    /**
     * Resumes the banner whenever the activity returns to the foreground; adView is assigned in
     * onCreate, which runs first.
     */
    @Override
    public void onResume(){
        super.onResume();
        adView.resume();
    }
    /**
     * Releases the banner before the activity itself is torn down.
     */
    @Override
    public void onDestroy(){
        adView.destroy();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hard_quiz);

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
                // Any banner load failure shows a short "Error" toast.
                Toast.makeText(getApplicationContext(),"Error",Toast.LENGTH_SHORT).show();
            }
        });

        // adView refers to the layout's banner already, so the unit ID, size and listener set just
        // above are on the banner this loads.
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
            // Each completed load shows the interstitial immediately, so any button press that
            // reloads it can bring up a full-screen ad.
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
        // Previous stays disabled until the last answer has been scored.
        previousButton.setEnabled(false);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both ads are reloaded on every Next press, before scoring.
                adView.loadAd(adRequest);
                interstitial.loadAd(adRequest);
                try {
                    // Cleared first, so an unanswered question leaves it null and scores nothing.
                    storeResult = null;
                    // Takes the first checked box in order 1 to 4; onClick leaves at most one
                    // checked after a click, so this order only matters if several are set.
                    if (checkBox1.isChecked()) {
                        storeResult = checkBox1.getText().toString();

                    } else if (checkBox2.isChecked()) {
                        storeResult = checkBox2.getText().toString();
                    } else if (checkBox3.isChecked()) {
                        storeResult = checkBox3.getText().toString();
                    } else if (checkBox4.isChecked()) {
                        storeResult = checkBox4.getText().toString();

                    }

                    // Example: with counter at 0 and box 3 reading "Horse Riding Prohabited",
                    // equalsIgnoreCase matches correctAnswer[0] and result goes from 0 to 1.
                    if (storeResult != null && storeResult.equalsIgnoreCase(correctAnswer[counter])) {
                        result++;
                    }

                } catch(Exception e){
                    // Any exception during scoring is printed, and the question still advances
                    // without a point.
                    System.out.print(e);

                }

                // Advances before the end test, so after the tenth Next click counter is 10.
                counter ++;
                // All five arrays hold 10 entries, so this is true exactly when counter reaches
                // 10.
                if(counter>=array.length &&counter>=checkArray1.length &&
                        counter>=checkArray2.length &&counter>=checkArray3.length &&
                        counter>=checkArray4.length) {

                    adView.loadAd(adRequest);
                    interstitial.loadAd(adRequest);

                    intent = new Intent(hardQuiz.this, CorrectAnswer.class);
                    // The score is sent as a string, for example "7" for seven correct answers.
                    intent.putExtra("key", String.valueOf(result));
                    startActivity(intent);
                    adView.loadAd(adRequest);
                    interstitial.loadAd(adRequest);
                    finish();

                    // Locks the options and enables Previous after the switch to the results
                    // screen has been requested.
                    nextButton.setEnabled(false);
                    checkBox1.setEnabled(false);
                    checkBox2.setEnabled(false);
                    checkBox3.setEnabled(false);
                    checkBox4.setEnabled(false);
                    previousButton.setEnabled(true);

                }

                else{
                    // Example: after the first Next, counter is 1 and the labels become "2.",
                    // "Pedestarian Area", "LTV Prohabited", "T-Intersection" and "Speed Breaker".
                    tvNumber.setText(array[counter]);
                    checkBox1.setText(checkArray1[counter]);
                    checkBox2.setText(checkArray2[counter]);
                    checkBox3.setText(checkArray3[counter]);
                    checkBox4.setText(checkArray4[counter]);
                    current_image++;
                    // The modulo keeps the index inside images; on the last question counter and
                    // current_image are both 9, so it stays 9.
                    current_image=current_image%images.length;
                    imageView.setImageResource(images[current_image]);
                    // Clears the previous selection so it is not carried over and scored on the
                    // new question.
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
                // Goes to HomePage and closes this quiz, discarding the current score.
                intent=new Intent(hardQuiz.this,HomePage.class);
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
        // Only a box that has just become checked clears the others; unchecking a box leaves all
        // four empty, which then scores no point.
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

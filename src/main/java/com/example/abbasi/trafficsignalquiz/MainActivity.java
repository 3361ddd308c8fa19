/*
 * Runs a ten-question quiz in which each question shows a sign image and four checkbox options.
 * The Next button scores the checked option and moves to the next question. Parallel arrays
 * indexed by counter hold the question number, the four option labels and the correct answer.
 * current_image indexes images, which are listed in the same order as correctAnswer. The checkbox
 * handler keeps at most one option checked, and Next reads that choice before clearing the boxes.
 * After the tenth answer, the score goes to CorrectAnswer under "key" and this activity finishes,
 * while Previous returns to HomePage.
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

public class MainActivity extends AppCompatActivity implements View.OnClickListener{

    CheckBox checkBox1,checkBox2,checkBox3,checkBox4;
    Button nextButton,previousButton;
    TextView textView,tvNumber;

    /**
     * Zero-based index of the question on screen; Next raises it by one, and reaching 10 ends the
     * quiz.
     */
    int counter=0;
    /**
     * Label of the option chosen for the current question; Next sets it back to null on every
     * click.
     */
    private String storeResult;

    AdView adView;
    AdRequest adRequest;

    InterstitialAd interstitial;

    public void displayInterstitial() {
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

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

    /**
     * This array, the four option arrays, correctAnswer and images each have 10 entries, and entry
     * i of each describes question i+1. For example, index 0 offers "Give Way", "One Way", "Stop"
     * and "Speed Limit", and correctAnswer[0] is "Stop", which matches images[0].
     */
    final String[] array={"1. ","2. ","3. ","4. ","5. ","6. ","7. ","8. ","9. ","10. "};

    final String[] checkArray1={"Give Way","Pedestarian Area","U Turn Prohabited","Horn Prohabited","Slippery Road","Right Hand Curve","Right Hand Curve","Pedestarian Area","Stop","One Way"};
    final String[] checkArray2={"One Way","Right Hand Curve","Speed Limit","U Turn Prohabited","One Way","Slippery Road","Give Way","Slippery Road","Horn Prohabited","Give Way"};
    final String[] checkArray3={"Stop","Give Way","Stop","Left Hand Curve","Give Way","Pedestarian Area","Horn Prohabited","Dangerous Dip","Speed Limit","U Turn Prohabited"};
    final String[] checkArray4={"Speed Limit","Slipry Road","Horn Prohabited","Stop","Pedestarian Area","Stop","Speed Limit","Right Hand Curve","One Way","Speed Limit"};

    /**
     * Each entry is compared with the checked label using equalsIgnoreCase, so a label counts only
     * if its spelling matches exactly apart from letter case.
     */
    final String[] correctAnswer={"Stop","Give Way","Horn Prohabited","Left Hand Curve","One Way","Pedestarian Area","Right Hand Curve","Slippery Road","Speed Limit","U Turn Prohabited"};

    Intent intent;

    ImageView imageView;

    /**
     * Index into images. It rises together with counter, so the image always belongs to the
     * question on screen.
     */
    private int current_image =0;

    /**
     * Number of correct answers so far, ranging from 0 to 10.
     */
    int result = 0;

    //Images
    int images[]={R.drawable.stop,
            R.drawable.give_way,
            R.drawable.horn_prohabited,
            R.drawable.left_hand_curve,
            R.drawable.one_way,
            R.drawable.pedestarian_area,
            R.drawable.right_hand_curve,
            R.drawable.slippery_road,
            R.drawable.speed_limit,
            R.drawable.u_turn_prohabited};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        adView = findViewById(R.id.adView1);
        adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        adView.setAdSize(AdSize.BANNER);

        adView.setAdListener(new AdListener() {
            public void onAdLoaded() {

            }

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

        // All four checkboxes send their clicks to this activity's onClick, which keeps the
        // selection to one option.
        imageView=findViewById(R.id.imageview);
        checkBox1= findViewById(R.id.option1Checkbox);
        checkBox1.setOnClickListener(this);
        checkBox2= findViewById(R.id.option2Checkbox);
        checkBox2.setOnClickListener(this);
        checkBox3= findViewById(R.id.option3Checkbox);
        checkBox3.setOnClickListener(this);
        checkBox4= findViewById(R.id.option4Checkbox);
        checkBox4.setOnClickListener(this);

        nextButton= findViewById(R.id.btnnext);
        textView= findViewById(R.id.textview);
        tvNumber = findViewById(R.id.tvnumber);

        previousButton=findViewById(R.id.btnprevious);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                adView.loadAd(adRequest);
                interstitial.loadAd(adRequest);

                // If no option is checked, storeResult stays null after this reset. The comparison
                // then throws, the exception is printed, and the question scores nothing.
                try
                {
                    storeResult = null;
                    // The if/else chain takes the first checked box; because onClick clears the
                    // others, at most one box is checked here.
                    if(checkBox1.isChecked())
                    {
                        storeResult=checkBox1.getText().toString();
                    }
                    else if(checkBox2.isChecked())
                    {
                        storeResult=checkBox2.getText().toString();
                    }
                    else if (checkBox3.isChecked())
                    {
                        storeResult=checkBox3.getText().toString();
                    }
                    else if (checkBox4.isChecked())
                    {
                        storeResult=checkBox4.getText().toString();

                    }
                    // Example: on question 1, checking "Stop" sets storeResult to "Stop", which
                    // equals correctAnswer[0], so result goes from 0 to 1.
                    if (storeResult.equalsIgnoreCase(correctAnswer[counter]))
                    {
                        result++;
                    }
                }
                catch (Exception e)
                {
                    System.out.print(e);
                }

                // counter moves on even when nothing was checked, so a skipped question just adds
                // nothing to result.
                counter++;
                // The quiz ends once counter passes the last index of any option array. With all
                // arrays at length 10, this happens when the tenth answer raises counter to 10.
                if(!(counter<array.length && counter<checkArray1.length && counter<checkArray2.length && counter<checkArray3.length && counter<checkArray4.length))
                {
                    adView.loadAd(adRequest);
                    interstitial.loadAd(adRequest);

                    intent = new Intent(MainActivity.this,CorrectAnswer.class);
                    // The score travels as a string; for example, 7 correct answers become "7",
                    // which CorrectAnswer shows as "(7/10)".
                    intent.putExtra("key",String.valueOf(result));
                    startActivity(intent);

                    adView.loadAd(adRequest);
                    interstitial.loadAd(adRequest);

                    finish();

                    nextButton.setEnabled(false);
                    checkBox1.setEnabled(false);
                    checkBox2.setEnabled(false);
                    checkBox3.setEnabled(false);
                    checkBox4.setEnabled(false);
                    previousButton.setEnabled(true);

                }
                else
                {
                    // Fills in question counter+1: its number, its four option labels and then its
                    // image.
                    tvNumber.setText(array[counter]);
                    checkBox1.setText(checkArray1[counter]);
                    checkBox2.setText(checkArray2[counter]);
                    checkBox3.setText(checkArray3[counter]);
                    checkBox4.setText(checkArray4[counter]);

                    current_image++;
                    // images.length is 10, and current_image reaches at most 9 in this branch, so
                    // the modulo keeps it in range. For example, moving to question 10 takes it
                    // from 8 to 9.
                    current_image = current_image % images.length;
                    imageView.setImageResource(images[current_image]);

                    // Clears every box so the previous choice is not carried into the new
                    // question's scoring.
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

                // Previous drops the quiz and its score, opens a new HomePage and finishes this
                // activity.
                intent = new Intent(MainActivity.this,HomePage.class);
                startActivity(intent);

                adView.loadAd(adRequest);
                interstitial.loadAd(adRequest);

                finish();

            }
        });
    }
    /**
     * Handles clicks from the four checkboxes. Android toggles a checkbox before its click
     * listener runs, so isChecked already shows the new state. Checking a box clears the other
     * three, which makes them behave like one single-choice group. Unchecking a box leaves no
     * option checked, and Next then scores that question as wrong.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId())
        {
            case R.id.option1Checkbox:
                if (checkBox1.isChecked())
                {
                    checkBox2.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                }
                break;

            case R.id.option2Checkbox:
                if (checkBox2.isChecked())
                {
                    checkBox1.setChecked(false);
                    checkBox3.setChecked(false);
                    checkBox4.setChecked(false);
                }
                break;

            case R.id.option3Checkbox:
                if (checkBox3.isChecked())
                {
                    checkBox1.setChecked(false);
                    checkBox2.setChecked(false);
                    checkBox4.setChecked(false);
                }
                break;

            case R.id.option4Checkbox:
                if (checkBox4.isChecked())
                {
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

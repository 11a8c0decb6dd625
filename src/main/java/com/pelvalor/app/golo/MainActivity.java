/*
 * Alternates two chronometers on one button, where each press starts one and stops the other, with
 * status choosing which way the next press goes. When a chronometer stops, its base minus the
 * current elapsed time is saved as a zero or negative offset. On restart that offset is added to
 * the new base, so counting resumes where it left off.
 */
package com.pelvalor.app.golo;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;

/**
 * Activity with two chronometers, one for work time and one for break time,
 * toggled by a single button.
 */
public class MainActivity extends AppCompatActivity {

    Chronometer workChronometer,breakChronometer;
    Button start;
    /**
     * Saved offsets in milliseconds, negative after any stop; zero means that chronometer has not
     * been stopped yet.
     */
    long workTimeWhenStopped = 0, breakTimeWhenStopped = 0;
    int status = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        workChronometer = findViewById(R.id.chronometer);
        breakChronometer = findViewById(R.id.chronometer2);

        start = findViewById(R.id.strbutton);

        start.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // status 0: resume work timer and pause break timer; status 1: the reverse
                if(status == 0) {
                    // Example: stopped showing 00:05 gives an offset of -5000, so the base becomes
                    // now minus 5000 and the display shows 00:05 again.
                    workChronometer.setBase(SystemClock.elapsedRealtime() + workTimeWhenStopped);
                    workChronometer.start();

                    // On the first press work has never been stopped, so the break chronometer,
                    // which has not started yet, is left alone.
                    if(workTimeWhenStopped != 0) {
                        breakTimeWhenStopped = breakChronometer.getBase() - SystemClock.elapsedRealtime();
                        breakChronometer.stop();
                    }
                    workChronometer.setText("WORK TIME");
                    start.setText("PUSH TO BREAK");
                    status = 1;

                } else if(status == 1) {
                    breakChronometer.setBase(SystemClock.elapsedRealtime() + breakTimeWhenStopped);
                    breakChronometer.start();

                    // Saving the offset before stopping captures the time worked up to this press,
                    // which the next work press restores.
                    workTimeWhenStopped = workChronometer.getBase() - SystemClock.elapsedRealtime();
                    workChronometer.stop();

                    breakChronometer.setText("BREAK TIME");
                    start.setText("PUSH TO WORK");
                    status = 0;
                }
            }
        });
    }
}

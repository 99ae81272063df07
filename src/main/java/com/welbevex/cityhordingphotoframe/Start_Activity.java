/*
 * Sets the start_activity layout and wires start_button to an explicit intent for the frames
 * screen, without finishing, so this screen stays underneath on the back stack.
 */
package com.welbevex.cityhordingphotoframe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The launcher screen: its one button opens the frames screen.
 */
public class Start_Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start_activity);
        findViewById(R.id.start_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Start_Activity.this is needed because a plain this here is the anonymous
                // listener.
                startActivity(new Intent(Start_Activity.this, GridView_Activity_Photo_Activity.class));
            }
        });
    }
}

/*
 * Shows one video's detail screen from the extras of the intent that opened it, and turns a tap on
 * the picture into a view intent for the video's YouTube watch page. All the data arrives in the
 * intent; nothing is fetched here.
 */
package com.renberia.aryfilms.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.renberia.aryfilms.R;
import com.squareup.picasso.Picasso;

/**
 * Video detail: shows the extras "image", "title" and "description"; a tap on the image plays the
 * YouTube video named by the extra "videoId".
 */
public class SingleActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single);
        // Kept final because the click listener reads videoId from it later, after onCreate has
        // returned.
        final Intent extras = getIntent();

        ImageView image = findViewById(R.id.image);
        Picasso.with(this).load(extras.getStringExtra("image")).into(image);
        ((TextView) findViewById(R.id.title)).setText(extras.getStringExtra("title"));
        ((TextView) findViewById(R.id.description)).setText(extras.getStringExtra("description"));

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://www.youtube.com/watch?v=" + extras.getStringExtra("videoId"))));
            }
        });
    }
}

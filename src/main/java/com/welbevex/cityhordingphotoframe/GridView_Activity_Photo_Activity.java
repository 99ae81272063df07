/*
 * Shows a horizontal, scrollable strip of 35 city images, sets up a toolbar with a font loaded
 * from assets, loads a banner ad and handles the options menu. onCreate builds the item list with
 * createCityList and hands it to CityAdapter. The up arrow is routed through onBackPressed, which
 * returns to Start_Activity. The menu can share the app link as plain text or open store URIs
 * taken from AppState, showing a toast when no app can open them.
 */
package com.welbevex.cityhordingphotoframe;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class GridView_Activity_Photo_Activity extends AppCompatActivity {
    private LinearLayoutManager layoutManager;
    AdView adView;
    /**
     * The order of the adds is the order shown in the strip. Each CityItem is built from a
     * drawable id alone, so adding a frame means adding a drawable and a line here.
     */
    private List<CityItem> createCityList() {
        List<CityItem> result = new ArrayList<CityItem>();
        result.add(new CityItem(R.drawable.city1));
        result.add(new CityItem(R.drawable.city2));
        result.add(new CityItem(R.drawable.city3));
        result.add(new CityItem(R.drawable.city4));
        result.add(new CityItem(R.drawable.city5));
        result.add(new CityItem(R.drawable.city6));
        result.add(new CityItem(R.drawable.city7));
        result.add(new CityItem(R.drawable.city8));
        result.add(new CityItem(R.drawable.city9));
        result.add(new CityItem(R.drawable.city10));
        result.add(new CityItem(R.drawable.city11));
        result.add(new CityItem(R.drawable.city12));
        result.add(new CityItem(R.drawable.city13));
        result.add(new CityItem(R.drawable.city14));
        result.add(new CityItem(R.drawable.city15));
        result.add(new CityItem(R.drawable.city16));
        result.add(new CityItem(R.drawable.city17));
        result.add(new CityItem(R.drawable.city18));
        result.add(new CityItem(R.drawable.city19));
        result.add(new CityItem(R.drawable.city20));
        result.add(new CityItem(R.drawable.city21));
        result.add(new CityItem(R.drawable.city22));
        result.add(new CityItem(R.drawable.city23));
        result.add(new CityItem(R.drawable.city24));
        result.add(new CityItem(R.drawable.city25));
        result.add(new CityItem(R.drawable.city26));
        result.add(new CityItem(R.drawable.city27));
        result.add(new CityItem(R.drawable.city28));
        result.add(new CityItem(R.drawable.city29));
        result.add(new CityItem(R.drawable.city30));
        result.add(new CityItem(R.drawable.city31));
        result.add(new CityItem(R.drawable.city32));
        result.add(new CityItem(R.drawable.city33));
        result.add(new CityItem(R.drawable.city34));
        result.add(new CityItem(R.drawable.city35));

        return result;
    }

    @Override
    public  void onBackPressed() {
        // super.onBackPressed() normally finishes this activity first. Start_Activity is then
        // started with FLAG_ACTIVITY_CLEAR_TOP, so if it is already in the task the activities
        // above it are closed rather than a second copy being stacked. Any Exception or
        // OutOfMemoryError raised here is swallowed.
        super.onBackPressed();
        try {
            Intent startIntent = new Intent(getApplicationContext(), Start_Activity.class);
            startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(startIntent);
            finish();
        } catch (OutOfMemoryError ex) {
            // ignored
        } catch (Exception ex) {
            // ignored
        }

    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frame_gridview_activity);
        // horizontal list of city frames
        List<CityItem> cityList = createCityList();
        // The false argument means the layout is not reversed, so item 0 sits at the start edge.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        // Tells RecyclerView that its own size does not depend on adapter content, which lets it
        // skip a full layout pass when items change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new CityAdapter(this, cityList));


        // Kept in the static AppState.typeface field, so it outlives this activity and other
        // classes can read it.
        AppState.typeface = Typeface.createFromAsset(getApplicationContext().getAssets(), AppState.fontPath);
        // Set a toolbar to replace the action bar.
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        TextView textView = toolbar.findViewById(R.id.toolbar_title);
        textView.setTypeface(Typeface.createFromAsset(getAssets(), AppState.fontPath));
        setSupportActionBar(toolbar);


        // This must follow setSupportActionBar, since getSupportActionBar() returns null before
        // then. Clearing the title stops the default title text being drawn beside the
        // toolbar_title view.
        getSupportActionBar().setTitle(null);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Elevation shadows are drawn from API 21 onward, so older versions skip the call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            actionBar.setElevation(25);

        }
        adView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // AdEventListener is handed this activity and is attached after the load request has
        // already been sent.
        adView.setAdListener(new AdEventListener(this));


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // android.R.id.home is the up arrow enabled by setDisplayHomeAsUpEnabled. Sending it to
        // onBackPressed makes up and back take the same path.
        if (id == android.R.id.home) {

            try {
                this.onBackPressed();
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return true;

        }

        if (id == R.id.share_app) {

            // shareText and appUrl are joined with no separator, so any space between them must
            // already be part of shareText.
            String appurl = AppState.shareText + AppState.appUrl;
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, appurl);
            startActivity(sharingIntent);

        } else if (id == R.id.moreapp) {

            Uri marketUri = Uri.parse(AppState.moreAppsUrl);
            Intent marketintent = new Intent(Intent.ACTION_VIEW, marketUri);
            try {
                // startActivity throws ActivityNotFoundException when no installed app handles the
                // URI, for example when there is no store app. The toast is shown in place of a
                // crash.
                startActivity(marketintent);
            }

            catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
        } else if (id==R.id.rate_us){
            Uri marketUri = Uri.parse(AppState.appUrl);
            Intent marketintent = new Intent(Intent.ACTION_VIEW, marketUri);
            try {
                startActivity(marketintent);
            }

            catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
        }


        // Only the home branch returns true. The share, more-apps and rate branches fall through
        // to the superclass result.
        return super.onOptionsItemSelected(item);
    }

}

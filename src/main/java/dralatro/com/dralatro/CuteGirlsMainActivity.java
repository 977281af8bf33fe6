/*
 * Builds six parallel lists of profile data from hard-coded values and shows them through a
 * RecyclerViewAdapter in a vertical list. The lists share indices: the nth element of each
 * describes the same profile, so a new entry must be added to all six in the same order. Tapping
 * the header image or pressing back starts CuteGirlsTapToStart and calls finishAffinity.
 */
package dralatro.com.dralatro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

public class CuteGirlsMainActivity extends Activity {

    private static final String TAG = "CuteGirlsMainActivity";
    ImageView imageView;

    //vars
    private ArrayList<Integer> mImageUrls = new ArrayList<>();
    private ArrayList<String> mNames = new ArrayList<>();
    private ArrayList<String> mage = new ArrayList<>();
    private ArrayList<String> minterst = new ArrayList<>();
    private ArrayList<String> mcity = new ArrayList<>();
    private ArrayList<String> mNumber = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cute_girls_activity_main);
        imageView = findViewById(R.id.main_iv);


        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(CuteGirlsMainActivity.this, CuteGirlsTapToStart.class);
                startActivity(intent);
                // finishAffinity closes this activity and those below it in the task with the same
                // affinity, so the start screen is left on top.
                finishAffinity();
            }
        });


        initImageBitmaps();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Intent intent = new Intent(this, CuteGirlsTapToStart.class);
        startActivity(intent);
        finishAffinity();
    }

    /**
     * Appends ten entries and then builds the list; the lists are never cleared here, so a second
     * call would add each entry again.
     */
    private void initImageBitmaps(){
        Log.d(TAG, "initImageBitmaps: preparing bitmaps.");

        // Each block appends one value to every list, keeping the indices aligned.
        mImageUrls.add(R.drawable.one);
        mNames.add("Aarti");
        mage.add("22");
        minterst.add("Whatsapp Friends");
        mcity.add("Lucknow");
        mNumber.add("+91 5550000001");

        mImageUrls.add(R.drawable.two);
        mNames.add("Bela");
        mage.add("23");
        minterst.add("Online Dating");
        mcity.add("Bhopal");
        mNumber.add("+91 5550000002");

        mImageUrls.add(R.drawable.three);
        mNames.add("Chanda");
        mage.add("22");
        minterst.add("Facebook friends");
        mcity.add("Ludhiana");
        mNumber.add("+91 5550000003");

        mImageUrls.add(R.drawable.four);
        mNames.add("Dipti");
        mage.add("19");
        minterst.add("Friendship");
        mcity.add("Faridabad");
        mNumber.add("+91 5550000004");

        mImageUrls.add(R.drawable.five);
        mNames.add("Esha");
        mage.add("22");
        minterst.add("Dating Partner");
        mcity.add("Srinagar");
        mNumber.add("+91 5550000005");

        mImageUrls.add(R.drawable.six);
        mNames.add("Fiza");
        mage.add("23");
        minterst.add("Online Fun");
        mcity.add("Aurangabad");
        mNumber.add("+91 5550000006");

        mImageUrls.add(R.drawable.seven);
        mNames.add("Gita");
        mage.add("21");
        minterst.add("Friend");
        mcity.add("Ranchi");
        mNumber.add("+91 5550000007");

        mImageUrls.add(R.drawable.eight);
        mNames.add("Hema");
        mage.add("24");
        minterst.add("Friends Group");
        mcity.add("Goa");
        mNumber.add("+91 5550000008");

        mImageUrls.add(R.drawable.nine);
        mNames.add("Ila");
        mage.add("19");
        minterst.add("College Girls");
        mcity.add("Delhi");
        mNumber.add("+91 5550000009");

        mImageUrls.add(R.drawable.ten);
        mNames.add("Jaya");
        mage.add("22");
        minterst.add("College Friends");
        mcity.add("Gwalior");
        mNumber.add("+91 5550000010");

        initRecyclerView();
    }

    private void initRecyclerView(){
        Log.d(TAG, "initRecyclerView: init recyclerview.");
        RecyclerView recyclerView = findViewById(R.id.recyclerv_view);
        // The adapter receives the lists in the order names, images, ages, interests, cities,
        // numbers, which differs from the field order.
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(this, mNames, mImageUrls, mage, minterst, mcity, mNumber );
        recyclerView.setAdapter(adapter);
        // LinearLayoutManager uses vertical orientation by default.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

}

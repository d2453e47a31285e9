/*
 * Shows a list of regex metacharacters with their meanings and an up button that closes the
 * screen. onCreate makes the toolbar the action bar and builds eleven ReferenceItem entries in
 * display order. It hands them to a private BaseAdapter, which inflates one row per entry showing
 * the symbol, the explanation and a colored circle. The first six entries use R.color.accent and
 * the five quantifiers use R.color.accent2.
 */
package com.ixtevel.tester.layout;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ixtevel.tester.R;
import com.ixtevel.tester.data.ReferenceItem;

import java.util.ArrayList;

public class ReferenceActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reference);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        // Shows the up arrow; its click reaches onOptionsItemSelected with the id
        // android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        ListView lvMetacharacters = (ListView)findViewById(R.id.lvSymbols);

        // Insertion order is the on-screen order, because the adapter maps row position straight
        // to list index.
        ArrayList<ReferenceItem> listMetacharacters = new ArrayList<ReferenceItem>();
        listMetacharacters.add(new ReferenceItem("^", "Start of the line", getResources().getColor(R.color.accent)));
        listMetacharacters.add(new ReferenceItem("$", "End of the line", getResources().getColor(R.color.accent)));
        listMetacharacters.add(new ReferenceItem(".", "Any character", getResources().getColor(R.color.accent)));
        listMetacharacters.add(new ReferenceItem("[ ]", "Character class", getResources().getColor(R.color.accent)));
        listMetacharacters.add(new ReferenceItem("[^ ]", "Any character not in character class", getResources().getColor(R.color.accent)));
        listMetacharacters.add(new ReferenceItem("|", "Either of separated alternatives", getResources().getColor(R.color.accent)));
        // From here on the quantifier entries switch to the second accent color, so the dot color
        // groups them apart from the anchors and classes above.
        listMetacharacters.add(new ReferenceItem("?", "Zero or one", getResources().getColor(R.color.accent2)));
        listMetacharacters.add(new ReferenceItem("+", "One or more", getResources().getColor(R.color.accent2)));
        listMetacharacters.add(new ReferenceItem("*", "Zero or more", getResources().getColor(R.color.accent2)));
        listMetacharacters.add(new ReferenceItem("{m,n}", "At least m, but not more than n occurences", getResources().getColor(R.color.accent2)));
        listMetacharacters.add(new ReferenceItem("{n}", "Exactly n occurences", getResources().getColor(R.color.accent2)));

        // The adapter stores this list reference as given, so changes to listMetacharacters would
        // show in its count and rows.
        ReferenceArrayAdapter arrayAdapter = new ReferenceArrayAdapter(this, listMetacharacters);
        lvMetacharacters.setAdapter(arrayAdapter);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu resource is inflated; returning true only lets the otherwise empty options menu
        // be displayed.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate arrives here; finishing the activity returns to the
        // previous screen on the back stack.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private class ReferenceArrayAdapter extends BaseAdapter {

        private ArrayList<ReferenceItem> mItems;
        Context mContext;

        public ReferenceArrayAdapter(Context context, ArrayList<ReferenceItem> items) {
            super();
            this.mItems = items;
            this.mContext = context;
        }

        @Override
        public int getCount() {
            // The list view asks getView for positions 0 to getCount() - 1, which is 0 through 10
            // for the eleven entries.
            return mItems.size();
        }

        @Override
        public Object getItem(int position) {
            // getView reads mItems directly, so callers asking for an item or id by position get
            // null and 0 for every row.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            ReferenceItem referenceItem = mItems.get(position);
            // A fresh row is inflated on every call and convertView is not reused; with a null
            // root, the row's root layout params are not resolved against the parent.
            View rowView = inflater.inflate(R.layout.layout_reference_item, null);

            TextView txtExplanation = (TextView)rowView.findViewById(R.id.txtExplanation);
            txtExplanation.setText(referenceItem.getExplanation());

            TextView txtSymbol = (TextView)rowView.findViewById(R.id.txtSymbol);
            txtSymbol.setText(referenceItem.getSymbol());

            ImageView imgCircle = (ImageView)rowView.findViewById(R.id.imgCircle);

            // Colored dot marking the item's category
            ShapeDrawable circle = new ShapeDrawable(new OvalShape());
            // A 60 by 60 pixel size lets the ImageView measure the circle; the bounds match it so
            // the oval is drawn as a full circle.
            circle.setIntrinsicHeight(60);
            circle.setIntrinsicWidth(60);
            circle.setBounds(new Rect(0, 0, 60, 60));
            // The paint color comes from the item, so each row's dot shows its entry's accent
            // color.
            circle.getPaint().setColor(referenceItem.getColor());
            imgCircle.setImageDrawable(circle);

            return rowView;
        }
    }
}

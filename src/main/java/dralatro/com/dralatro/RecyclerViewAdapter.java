/*
 * Adapts six parallel lists, one entry per index, into rows that show each entry's picture and
 * name. Every list must be at least as long as the names list, because getItemCount uses its size
 * while binding and clicks index the lists by the same position. A row's click packs the entry's
 * image resource id, name, age, interest, city and number as extras and starts the gallery screen
 * from the adapter's context.
 */
package dralatro.com.dralatro;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * One row an entry, with its picture and name. Tapping a row opens the entry's detail screen.
 */
public class RecyclerViewAdapter extends RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder> {

    private ArrayList<String> mImageNames;
    private ArrayList<Integer> mImages;
    private ArrayList<String> mAge;
    private ArrayList<String> mInterst;
    private ArrayList<String> mCity;
    private ArrayList<String> mNumber;
    private Context mContext;

    public RecyclerViewAdapter(Context context, ArrayList<String> imageNames, ArrayList<Integer> images,
                               ArrayList<String> age, ArrayList<String> interst,
                               ArrayList<String> city, ArrayList<String> number) {
        mContext = context;
        mImageNames = imageNames;
        mImages = images;
        mAge = age;
        mInterst = interst;
        mCity = city;
        mNumber = number;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_listitem, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // mImages holds drawable resource ids, and the image_url extra carries the same id as an
        // int, which the tests read back with getInt.
        holder.image.setImageResource(mImages.get(position));
        holder.imageName.setText(mImageNames.get(position));

        // The listener captures the position given at bind time, and the extras are read from the
        // lists when the row is tapped, not when it is bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, CuteGirlsGalleryActivity.class);
                intent.putExtra("image_url", mImages.get(position).intValue());
                intent.putExtra("image_name", mImageNames.get(position));
                intent.putExtra("image_age", mAge.get(position));
                intent.putExtra("image_interst", mInterst.get(position));
                intent.putExtra("image_city", mCity.get(position));
                intent.putExtra("image_number", mNumber.get(position));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mImageNames.size();
    }

    /**
     * Holds the two views looked up once per inflated row, so binding does not search the row
     * layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView imageName;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            imageName = itemView.findViewById(R.id.image_name);
        }
    }
}

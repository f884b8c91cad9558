/*
 * Binds drawable IDs to a RecyclerView grid, one ImageView per item. The selection lives in the
 * static AppSettings.selectedBgPosition, not in the adapter. Every bind reads it, and every tap
 * writes it and rebinds the whole grid. That rebind moves the frame from the old item to the new
 * one.
 */
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import media.tool.myphotocallerscreen.developer.R;
import utils.AppSettings;

/**
 * One grid item per background. A tap makes it AppSettings.selectedBgPosition; the selected item
 * is framed.
 */
public class BackgroundAdapter extends RecyclerView.Adapter<BackgroundAdapter.Holder> {
    private final Context context;
    /**
     * Drawable resource IDs. The adapter only reads the list, so its size is the item count.
     */
    private final List<Integer> backgrounds;

    public BackgroundAdapter(Context context, List<Integer> backgrounds) {
        this.context = context;
        this.backgrounds = backgrounds;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_background, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ImageView imageView = (ImageView) holder.itemView;
        imageView.setImageResource(backgrounds.get(position));
        // The amber frame goes only on the position equal to selectedBgPosition. Every other view
        // is set back to transparent, because a recycled view keeps the colour of its last bind.
        imageView.setBackgroundColor(position == AppSettings.selectedBgPosition ? 0xFFFFC107 : Color.TRANSPARENT);
        // The holder is its own click listener. A tap therefore reads the holder's position at
        // click time, not the position captured at bind time.
        imageView.setOnClickListener(holder);
    }

    @Override
    public int getItemCount() {
        return backgrounds.size();
    }

    class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View view) {
            AppSettings.selectedBgPosition = getAdapterPosition();
            // A full rebind is used because both the old and the new selected item need their
            // frame colour changed.
            notifyDataSetChanged();
        }
    }
}

/*
 * Binds a list of CardModel items into card_item rows of a RecyclerView. Each row gets owner,
 * number and date text, a background loaded through Glide, and a network icon chosen from the
 * card's system code. The adapter reads the caller's list as given, so its size and contents at
 * bind time are what the view shows.
 */
package com.solbeno.walletapp.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solbeno.walletapp.Models.CardModel;
import com.solbeno.walletapp.R;

import java.util.List;

public class CardsAdapter extends RecyclerView.Adapter<CardsAdapter.CHolder>{

  Context context;
  List<CardModel> cardList;

  public CardsAdapter(List<CardModel> cardList, Context context) {
    this.cardList = cardList;
    this.context = context;
  }
  @NonNull
  @Override
  public CardsAdapter.CHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new CardsAdapter.CHolder(LayoutInflater.from(context)
        .inflate(R.layout.card_item,parent,false));
  }

  @Override
  public void onBindViewHolder(@NonNull CardsAdapter.CHolder holder, int position) {
    CardModel card = cardList.get(position);
    holder.owner.setText(card.getOwner());
    holder.number.setText(card.getNumber());
    holder.date.setText(card.getDate());
    // The theme is a drawable resource id, which Glide's load(Integer) takes as a resource.
    Glide.with(context).load(card.getTheme()).centerCrop().into(holder.image);
    // Only system codes 4, 5, 6 and 37 have an icon. Any other value sets resource 0, which clears
    // an icon left over from a recycled row.
    switch (card.getSystem()) {
      case 4:
        holder.system.setImageResource(R.drawable.ic_visa_fa_24);
        break;
      case 5:
        holder.system.setImageResource(R.drawable.ic_mastercard_fa_24);
        break;
      case 6:
        holder.system.setImageResource(R.drawable.ic_discover_fa_24);
        break;
      case 37:
        holder.system.setImageResource(R.drawable.ic_amex_fa_24);
        break;
      default:
        holder.system.setImageResource(0);
    }
  }

  @Override
  public int getItemCount() {
    return cardList.size();
  }

  /**
   * Looks up each row's views once at creation, so binding only sets their content.
   */
  public static class CHolder extends RecyclerView.ViewHolder {
    TextView owner,number,date;
    ImageView image,system;
    public CHolder(@NonNull View itemView) {
      super(itemView);
      owner = itemView.findViewById(R.id.cOwner);
      number = itemView.findViewById(R.id.cNumber);
      date = itemView.findViewById(R.id.cDate);
      image = itemView.findViewById(R.id.cBG);
      system = itemView.findViewById(R.id.cCardSystem);
    }
  }
}

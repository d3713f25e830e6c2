/*
 * Shows TicketModel items as ticket_item rows of a RecyclerView and opens ViewerActivity for a
 * tapped ticket. On each bind it fills the text fields, builds a QR code bitmap from the ticket's
 * fields with QRGEncoder and stores it on the model. That stored bitmap is how ViewerActivity gets
 * the image without building it again. The list is used as passed in, so getItemCount and
 * positions follow the caller's list.
 */
package com.solbeno.walletapp.Adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidmads.library.qrgenearator.QRGContents;
import androidmads.library.qrgenearator.QRGEncoder;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.walletapp.Activities.ViewerActivity;
import com.solbeno.walletapp.Models.TicketModel;
import com.solbeno.walletapp.R;
import com.google.zxing.WriterException;

import java.util.List;

public class TicketsAdapter extends RecyclerView.Adapter<TicketsAdapter.THolder>{
  Context context;
  List<TicketModel> ticketList;

  public TicketsAdapter(Context context, List<TicketModel> ticketList) {
    this.context = context;
    this.ticketList = ticketList;
  }

  /**
   * The model's type becomes the view type, which keeps a separate recycling pool per type;
   * onCreateViewHolder ignores it and inflates the same layout for each.
   */
  @Override
  public int getItemViewType(int position) {
    return ticketList.get(position).getType();
  }

  @NonNull
  @Override
  public THolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new THolder(LayoutInflater.from(context).inflate(R.layout.ticket_item, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull THolder holder, int position) {
    TicketModel ticket = ticketList.get(position);

    holder.code.setText(ticket.getCode());
    holder.date.setText(ticket.getDate());
    holder.from.setText(ticket.getFrom());
    holder.fromExt.setText(ticket.getFromExt());
    // A TextView only runs a marquee while it is selected, so this lets a long extended name
    // scroll if the layout sets marquee ellipsizing.
    holder.fromExt.setSelected(true);
    holder.to.setText(ticket.getTo());
    holder.toExt.setText(ticket.getToExt());
    holder.toExt.setSelected(true);
    holder.gate.setText(ticket.getGate());
    holder.departs.setText(ticket.getDeparts());
    holder.seat.setText(ticket.getSeat());
    // Encoded on every bind, including rebinds after scrolling, and kept on the model for the
    // viewer screen.
    ticket.setBitmap(getQR(ticket));
    holder.qr.setImageBitmap(ticket.getBitmap());

    // The static is assigned after startActivity; see ViewerActivity.ticket for why that order works.
    holder.itemView.setOnClickListener(view -> {
      Intent intent = new Intent(context, ViewerActivity.class);
      context.startActivity(intent);
      ViewerActivity.ticket = ticket;
    });
  }

  /**
   * Sizes the code to three quarters of the shorter screen side. For example, a 1080 by 2400
   * display gives 1080 * 3 / 4 = 810 pixels.
   */
  private Bitmap getQR(TicketModel ticket) {
    WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    Display display = manager.getDefaultDisplay();
    Point point = new Point();
    display.getSize(point);
    int width = point.x;
    int height = point.y;
    int smallerDimension = Math.min(width,height);
    smallerDimension = smallerDimension * 3 / 4;

    Bitmap bitmap = null;
    // The payload is plain text of labelled fields joined by slashes; the extended from and to
    // names are left out.
    QRGEncoder qrEncoder = new QRGEncoder("Flight" + ticket.getCode() +
        "/Date:" + ticket.getDate() +
        "/From:" + ticket.getFrom() +
        "/To:" + ticket.getTo() +
        "/Gate:" + ticket.getGate() +
        "/Depart:" + ticket.getDeparts() +
        "/Seat:" + ticket.getSeat(), null, QRGContents.Type.TEXT, smallerDimension);
    try {
      bitmap = qrEncoder.encodeAsBitmap();
    }catch (WriterException e) {
      Log.e("TicketAdapter", e.toString());
    }
    return bitmap;
  }

  @Override
  public int getItemCount() {
    return ticketList.size();
  }

  public static class THolder extends RecyclerView.ViewHolder {
    TextView code,date,from,fromExt,to,toExt,gate,departs,seat;
    ImageView qr;
    public THolder(@NonNull View itemView) {
      super(itemView);
      code = itemView.findViewById(R.id.tCode);
      date = itemView.findViewById(R.id.tDate);
      from = itemView.findViewById(R.id.tFrom);
      fromExt = itemView.findViewById(R.id.tFromExt);
      to = itemView.findViewById(R.id.tTo);
      toExt = itemView.findViewById(R.id.tToExt);
      gate = itemView.findViewById(R.id.tGate);
      departs = itemView.findViewById(R.id.tDeparts);
      seat = itemView.findViewById(R.id.tSeat);
      qr = itemView.findViewById(R.id.tQR);
    }
  }
}

package com.solbeno.walletapp.Activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.solbeno.walletapp.Models.TicketModel;
import com.solbeno.walletapp.databinding.ActivityViewerBinding;

public class ViewerActivity extends AppCompatActivity {

  ActivityViewerBinding binding;
  /**
   * Holds the ticket to display and must be set before onCreate runs. The adapter assigns it right
   * after startActivity, which is still in time because the activity is created later on the main
   * thread. It is null again when the process was killed and Android recreates this screen; the
   * screen then closes, and the one below takes over.
   */
  public static TicketModel ticket;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (ticket == null) {
      finish();
      return;
    }
    inflate();
  }

  private void inflate() {
    binding = ActivityViewerBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());
    init();
  }

  private void init() {
    binding.h.tCode.setText(ticket.getCode());
    binding.h.tDate.setText(ticket.getDate());
    binding.h.tFrom.setText(ticket.getFrom());
    binding.h.tFromExt.setText(ticket.getFromExt());
    // Selecting the view is what lets a marquee-ellipsized TextView scroll.
    binding.h.tFromExt.setSelected(true);
    binding.h.tTo.setText(ticket.getTo());
    binding.h.tToExt.setText(ticket.getToExt());
    binding.h.tToExt.setSelected(true);
    binding.h.tGate.setText(ticket.getGate());
    binding.h.tDeparts.setText(ticket.getDeparts());
    binding.h.tSeat.setText(ticket.getSeat());
    // Reuses the QR bitmap made when the adapter bound the ticket. It is null if encoding failed
    // there.
    binding.h.tQR.setImageBitmap(ticket.getBitmap());
  }
}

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
  public static TicketModel m;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (m == null) {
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
    binding.h.tCode.setText(m.getCode());
    binding.h.tDate.setText(m.getDate());
    binding.h.tFrom.setText(m.getFrom());
    binding.h.tFromExt.setText(m.getFromExt());
    // Selecting the view is what lets a marquee-ellipsized TextView scroll.
    binding.h.tFromExt.setSelected(true);
    binding.h.tTo.setText(m.getTo());
    binding.h.tToExt.setText(m.getToExt());
    binding.h.tToExt.setSelected(true);
    binding.h.tGate.setText(m.getGate());
    binding.h.tDeparts.setText(m.getDeparts());
    binding.h.tSeat.setText(m.getSeat());
    // Reuses the QR bitmap made when the adapter bound the ticket. It is null if encoding failed
    // there.
    binding.h.tQR.setImageBitmap(m.getBitmap());
  }
}

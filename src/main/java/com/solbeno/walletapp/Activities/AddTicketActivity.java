/*
 * Collects the fields of a travel ticket and saves it. Origin and destination come from a tap on
 * an osmdroid map, which is turned into a region and country by reverse geocoding. The date and
 * times come from picker dialogs, and the flight code and seat are typed. Each field has a
 * TextWatcher that keeps a flag saying whether the field holds text. The add button saves only
 * when every flag is set. selectionMode is set by the From/To overlay buttons and decides which
 * field the next geocoded tap fills. The map view's resume and pause calls are forwarded from the
 * activity's own lifecycle methods.
 */
package com.solbeno.walletapp.Activities;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.solbeno.walletapp.Models.TicketModel;
import com.solbeno.walletapp.R;
import com.solbeno.walletapp.Utils.SharePrefs;
import com.solbeno.walletapp.Utils.TicketsDB;
import com.solbeno.walletapp.databinding.ActivityAddTicketBinding;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.osmdroid.api.IMapController;
import org.osmdroid.config.Configuration;
import org.osmdroid.events.MapEventsReceiver;
import org.osmdroid.tileprovider.tilesource.TileSourceFactory;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.overlay.MapEventsOverlay;

/**
 * Implementing MapEventsReceiver lets the MapEventsOverlay added in init deliver map taps to
 * singleTapConfirmedHelper and long presses to longPressHelper.
 */
public class AddTicketActivity extends AppCompatActivity implements MapEventsReceiver {
    // UI
    ActivityAddTicketBinding binding;

    // WIDGETS
    IMapController mapController;

    // CLASSES
    TicketsDB ticketsDB;

    // VARIABLES
    int selectionMode, selectedDestination = 0;
    /**
     * One flag per required field, written only by the watchers below. Boolean fields default to
     * false, so every flag starts unset until its field first receives text.
     */
    boolean bFrom, bTo, bDate, bGate, bDepart, bSeat = false, bCode;
    /**
     * Parsing and then formatting with this pattern pads month and day to two digits, so month
     * index 0 and day 7 come out as "01.07." followed by the year.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("MM.dd.yyyy", Locale.US);
    /**
     * Used by the time picker: 9 and 5 become "9.5 AM", which formats back as "09.05 AM".
     */
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH.mm a", Locale.US);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflate();
    }

    private void inflate() {
        binding = ActivityAddTicketBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Loads osmdroid's configuration from the app's default shared preferences before init
        // configures the map view.
        Configuration.getInstance().load(this, PreferenceManager.getDefaultSharedPreferences(this));
        init();
    }

    private void init() {
        ticketsDB = new TicketsDB(this);

        binding.mapView.setTileSource(TileSourceFactory.MAPNIK);

        // Passing this activity as the receiver routes taps on the map to the MapEventsReceiver
        // callbacks.
        MapEventsOverlay mapEventsOverlay = new MapEventsOverlay(AddTicketActivity.this, this);
        binding.mapView.getOverlays().add(mapEventsOverlay);

        mapController = binding.mapView.getController();
        mapController.setZoom(5.0);
        // Initial view at zoom 5. The failure paths and selectDestination later return to zoom 5
        // but keep whatever centre is current.
        GeoPoint center = new GeoPoint(48.17594840573902, 11.370858432034078);
        mapController.setCenter(center);

        // Stops the enclosing scroll view from taking over touches that start on the map, so a
        // drag pans the map. Returning false leaves the event for the map itself.
        binding.mapView.setOnTouchListener((v, event) -> {
            binding.scrollParent.requestDisallowInterceptTouchEvent(true);
            return false;
        });

        // Choosing From or To hides the overlay so the map is free for the next tap.
        // selectDestination shows the overlay again after a result.
        binding.dtOverlay.fromBT.setOnClickListener(v -> {
            selectionMode = 0;
            binding.dtOverlay.getRoot().setVisibility(View.GONE);
        });
        binding.dtOverlay.toBT.setOnClickListener(v -> {
            selectionMode = 1;
            binding.dtOverlay.getRoot().setVisibility(View.GONE);
        });

        binding.dtOverlay.swapBT.setOnButonClickListener(this::swapDestination);

        // AllCaps turns letters typed into the flight code and seat fields into upper case.
        binding.flCode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        binding.seat.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        // The pickers write with setText, which fires the watchers attached below, so the filled
        // flags also follow picked values.
        binding.date.setOnClickListener(v -> openDatePicker(binding.date));
        binding.gate.setOnClickListener(v -> openTimePicker(binding.gate));
        binding.departs.setOnClickListener(v -> openTimePicker(binding.departs));

        binding.gate.addTextChangedListener(gateWatcher);
        binding.date.addTextChangedListener(dateWatcher);
        binding.departs.addTextChangedListener(departWatcher);
        binding.seat.addTextChangedListener(seatWatcher);
        binding.flCode.addTextChangedListener(codeWatcher);
        binding.fromTxt.addTextChangedListener(fromWatcher);
        binding.toTxt.addTextChangedListener(toWatcher);

        binding.addTBT.setOnClickListener(v -> addTicketToDB());

        binding.backBT.setOnButonClickListener(this::finish);
    }

    /**
     * Saves the ticket only when all seven flags are set. Otherwise it puts an error on every
     * empty field and saves nothing.
     */
    private void addTicketToDB() {
        // The single & evaluates every flag, though with plain booleans the result is the same as
        // &&.
        if (bFrom & bTo & bCode & bDate & bGate & bDepart & bSeat) {
            // substring takes at most the first three characters as the short code, so "Bavaria,
            // Germany" gives "Bav", and From or To text typed shorter, such as "NY", is kept whole.
            TicketModel ticket = new TicketModel(
                    "",
                    0,
                    binding.flCode.getText().toString(),
                    binding.fromTxt.getText().toString().substring(0, Math.min(3, binding.fromTxt.length())),
                    binding.fromTxt.getText().toString(),
                    binding.toTxt.getText().toString().substring(0, Math.min(3, binding.toTxt.length())),
                    binding.toTxt.getText().toString(),
                    binding.gate.getText().toString(),
                    binding.seat.getText().toString(),
                    binding.date.getText().toString(),
                    binding.departs.getText().toString());
            // The two empty or zero leading arguments are passed as they stand, and the remaining
            // values are the raw field text.
            ticketsDB.addTicket(ticket);
            // Makes MainActivity reload its tickets so the new one appears. No home screen exists
            // yet after a process restart; it reads the database when created.
            if (MainActivity.GetInstance() != null) MainActivity.GetInstance().loadTickets();
            // The premium flag is read from the value LauncherActivity.openApp wrote. Only users
            // without it are sent to PurchaseView with fromLaunch set, and only then does this
            // screen close. Premium users stay on this screen after saving.
            if (!SharePrefs.getInstance(this).getBoolean("premium")) {
                Intent launchIntent = new Intent(this, PurchaseView.class);
                launchIntent.putExtra("fromLaunch", true);
                startActivity(launchIntent);
                finish();
            }
        } else {
            // Each empty field gets its own error, not just the first one. The field's watcher
            // clears the error as soon as its text changes.
            if (!bFrom) {
                binding.fromTxt.setError(getString(R.string.cannot_empty));
            }
            if (!bTo) {
                binding.toTxt.setError(getString(R.string.cannot_empty));
            }
            if (!bDate) {
                binding.date.setError(getString(R.string.cannot_empty));
            }
            if (!bGate) {
                binding.gate.setError(getString(R.string.cannot_empty));
            }
            if (!bDepart) {
                binding.departs.setError(getString(R.string.cannot_empty));
            }
            if (!bSeat) {
                binding.seat.setError(getString(R.string.cannot_empty));
            }
            if (!bCode) {
                binding.flCode.setError(getString(R.string.cannot_empty));
            }
        }
    }

    /**
     * Opens a date dialog preset to today and writes the chosen date into et as MM.dd.yyyy.
     */
    private void openDatePicker(EditText et) {
        // Get Current Date
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        // Launch Date Picker Dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (view, year, monthOfYear, dayOfMonth) -> {
                    Date date;
                    try {
                        // The picker's month is zero-based, hence the +1. Round-tripping through
                        // dateFormat adds the zero padding.
                        date = dateFormat.parse((monthOfYear + 1) + "." + dayOfMonth + "." + year);
                    } catch (ParseException e) {
                        // ParseException is a checked exception, so it is rethrown unchecked to
                        // escape the lambda.
                        throw new RuntimeException(e);
                    }
                    if (date != null) {
                        et.setText(dateFormat.format(date));
                    } else {
                        // Unpadded fallback, used only if parse returned null.
                        et.setText(String.format("%s.%d.%d", monthOfYear + 1, dayOfMonth, year));
                    }
                }, mYear, mMonth, mDay);
        // A dialog's buttons exist only once it is shown, so they are coloured in the show
        // listener rather than before show().
        datePickerDialog.setOnShowListener(dialog -> {
            datePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.primary));
            datePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.primary_o));
        });
        datePickerDialog.show();
    }

    /**
     * Opens a time dialog preset to the current time in 24-hour mode (the final true) and writes
     * the result into et through timeFormat.
     */
    private void openTimePicker(EditText et) {
        // Get Current Time
        final Calendar c = Calendar.getInstance();
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMinute = c.get(Calendar.MINUTE);

        // Launch Time Picker Dialog
        TimePickerDialog timePickerDialog = new TimePickerDialog(this,
                (view, hourOfDay, minute) -> {
                    Date date;
                    try {
                        // " AM" is appended so the string matches the "a" field of timeFormat.
                        // Without it, parsing would throw.
                        date = timeFormat.parse(hourOfDay + "." + minute + " AM");
                    } catch (ParseException e) {
                        throw new RuntimeException(e);
                    }
                    if (date != null) {
                        et.setText(timeFormat.format(date));
                    } else {
                        et.setText(String.format("%d.%d", hourOfDay, minute));
                    }
                }, mHour, mMinute, true);
        timePickerDialog.setOnShowListener(dialog -> {
            timePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.primary));
            timePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.primary_o));
        });
        timePickerDialog.show();
    }

    /**
     * Listeners
     */
    private final TextWatcher fromWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The flag follows the field's whole text, so a corrected field still counts as filled.
            // The same applies to every watcher below.
            bFrom = s.length() > 0;
            // Removes any "cannot be empty" error left by addTicketToDB once the user edits the
            // field.
            binding.fromTxt.setError(null);
        }

        public void afterTextChanged(Editable s) {
        }
    };
    private final TextWatcher toWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            bTo = s.length() > 0;
            binding.toTxt.setError(null);
        }

        public void afterTextChanged(Editable s) {
        }
    };
    private final TextWatcher dateWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            bDate = s.length() > 0;
            binding.date.setError(null);
        }

        public void afterTextChanged(Editable s) {
        }
    };
    private final TextWatcher gateWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            bGate = s.length() > 0;
            binding.gate.setError(null);
        }

        public void afterTextChanged(Editable s) {
        }
    };
    private final TextWatcher seatWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            bSeat = s.length() > 0;
            binding.seat.setError(null);
        }

        public void afterTextChanged(Editable s) {
        }
    };
    private final TextWatcher departWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            bDepart = s.length() > 0;
            binding.departs.setError(null);
        }

        public void afterTextChanged(Editable s) {
        }
    };
    private final TextWatcher codeWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            bCode = s.length() > 0;
            binding.flCode.setError(null);
        }

        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Map
     */
    @Override
    protected void onResume() {
        super.onResume();
        // osmdroid's MapView must receive the activity's resume and pause calls, so both are
        // forwarded after the superclass call.
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    /**
     * Long presses are ignored. Returning false does not consume the event.
     */
    @Override
    public boolean longPressHelper(GeoPoint p) {
        return false;
    }

    /**
     * Shows the loading animation, zooms to 10 on the tapped point, and then reverse-geocodes it.
     * Every result path hides the animation again. Returning false leaves the tap unconsumed.
     */
    @Override
    public boolean singleTapConfirmedHelper(GeoPoint p) {
        binding.animationView.setVisibility(View.VISIBLE);

        mapController.setZoom(10.0);
        mapController.setCenter(new GeoPoint(p.getLatitude(), p.getLongitude()));

        // The Geocoder call blocks on the network, so it runs on a worker thread 250 ms after the
        // tap, once the zoom and center have been applied. Its answer is handled on the main thread.
        new Handler().postDelayed(() -> new Thread(() -> {
            Geocoder geocoder = new Geocoder(this, Locale.getDefault());
            try {
                // Asks for at most one address for the tapped coordinates.
                List<Address> addresses = geocoder.getFromLocation(p.getLatitude(), p.getLongitude(), 1);
                runOnUiThread(() -> {
                boolean failed = false;
                // A null or empty list, or a null first entry, counts as not found. Not found
                // shows a toast, returns to zoom 5 and hides the animation.
                if (addresses != null && addresses.size() > 0) {
                    if (addresses.get(0) != null) {
                        // Add destination to text field
                        selectDestination(addresses.get(0).getAdminArea(), addresses.get(0).getCountryName());
                        failed = false;
                    } else failed = true;
                } else failed = true;

                if (failed) {
                    Toast.makeText(this, getString(R.string.location_not_found), Toast.LENGTH_SHORT).show();
                    mapController.setZoom(5.0);
                    binding.animationView.setVisibility(View.GONE);
                }
                });
            } catch (IOException e) {
                // A geocoder I/O failure shows the same not-found result, again on the main thread
                // because it touches views.
                runOnUiThread(() -> {
                Toast.makeText(this, getString(R.string.location_not_found), Toast.LENGTH_SHORT).show();
                mapController.setZoom(5.0);
                binding.animationView.setVisibility(View.GONE);
                });
            }
        }).start(), 250);
        return false;
    }

    /**
     * Writes "region, country" into the field chosen by selectionMode and marks that overlay
     * button as chosen. It also counts selections so the form can scroll on to the remaining
     * fields.
     */
    private void selectDestination(String city, String country) {
        // If either value is null, the result is a toast and zoom 5, and no field changes.
        if (city != null & country != null) {
            // The text is rejected only when both parts are the literal string "null". If just one
            // part is, it still goes into the field, as in "null, Germany".
            if (!city.equals("null") || !country.equals("null")) {
                // 0 fills From and 1 fills To. Any other value matches no case, so no field is
                // written, but the overlay and the counter below still update.
                switch (selectionMode) {
                    case 0 -> {
                        binding.fromTxt.setText(String.format("%s, %s", city, country));
                        binding.dtOverlay.fromBT.setCardBackgroundColor(ContextCompat.getColor(this, R.color.primary_o));
                        binding.dtOverlay.fromBTText.setTextColor(ContextCompat.getColor(this, R.color.white));
                    }
                    case 1 -> {
                        binding.toTxt.setText(String.format("%s, %s", city, country));
                        binding.dtOverlay.toBT.setCardBackgroundColor(ContextCompat.getColor(this, R.color.primary_o));
                        binding.dtOverlay.toBTText.setTextColor(ContextCompat.getColor(this, R.color.white));
                    }
                }
                binding.dtOverlay.getRoot().setVisibility(View.VISIBLE);
                // && binds tighter than ||, so the counter moves from 0 to 1 on the first pick. It
                // moves from 1 to 2 only once both fields hold text. After that it stays. For
                // example, filling From and then To gives 1, then 2, and the second pick scrolls
                // the form down.
                if (selectedDestination == 0 || selectedDestination == 1 && binding.fromTxt.length() > 0 & binding.toTxt.length() > 0) {
                    selectedDestination++;
                }
                if (selectedDestination >= 2) {
                    binding.scrollParent.fullScroll(View.FOCUS_DOWN);
                }
                // Zooms back out to 5 but keeps the centre on the tapped point.
                mapController.setZoom(5.0);
            } else {
                Toast.makeText(this, getString(R.string.location_not_found), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, getString(R.string.location_not_found), Toast.LENGTH_SHORT).show();
            mapController.setZoom(5.0);
        }
        binding.animationView.setVisibility(View.GONE);
    }

    /**
     * Swaps the From and To text behind a 250 ms half-turn of the swap button. The texts are
     * captured before the animation starts, and the fields are rewritten in onAnimationEnd. Those
     * setText calls fire the watchers, so bFrom and bTo follow the swapped values.
     */
    private void swapDestination() {
        String fromText = binding.fromTxt.getText().toString();
        String toText = binding.toTxt.getText().toString();

        // Rotates 180 degrees about the button's own centre (0.5 of its width and height).
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(250);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        binding.dtOverlay.swapBT.startAnimation(rotateAnimation);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation a) {
                binding.animationView.setVisibility(View.VISIBLE);
            }

            public void onAnimationRepeat(Animation a) {
            }

            public void onAnimationEnd(Animation a) {
                binding.fromTxt.setText(toText);
                binding.toTxt.setText(fromText);
                binding.animationView.setVisibility(View.GONE);
            }
        });
    }
}

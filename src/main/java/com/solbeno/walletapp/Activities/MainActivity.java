/*
 * Main wallet screen: it reads stored tickets and cards into two vertically swipeable card stacks,
 * wires the add and premium buttons, and for non-premium users opens the purchase screen and may
 * offer a review-for-premium gift based on remote config. onCreate calls inflate, which binds the
 * layout, opens both databases and the preferences, then loads tickets, loads cards and finally
 * runs init, whose click handlers read the two adapters' counts. onStart sends the user to
 * PassActivity unless the intent carries the token most recently returned by issueAuthToken, which
 * PassActivity calls just before opening this screen. The premium flag is read once in init and
 * keeps that value for the activity's life.
 */
package com.solbeno.walletapp.Activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.walletapp.Adapters.CardsAdapter;
import com.solbeno.walletapp.Adapters.TicketsAdapter;
import com.solbeno.walletapp.Interfaces.OnAnswerListener;
import com.solbeno.walletapp.Models.CardModel;
import com.solbeno.walletapp.Models.TicketModel;
import com.solbeno.walletapp.R;
import com.solbeno.walletapp.Utils.CardsDB;
import com.solbeno.walletapp.Utils.SharePrefs;
import com.solbeno.walletapp.Utils.TicketsDB;
import com.solbeno.walletapp.Utils.Utils;
import com.solbeno.walletapp.databinding.ActivityMainBinding;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.yuyakaido.android.cardstackview.CardStackLayoutManager;
import com.yuyakaido.android.cardstackview.CardStackListener;
import com.yuyakaido.android.cardstackview.Direction;
import com.yuyakaido.android.cardstackview.StackFrom;

import java.util.ArrayList;
import java.util.Date;
import java.util.Random;
import java.util.UUID;

public class MainActivity extends AppCompatActivity {
    ActivityMainBinding binding;
    /**
     * Copy of the "premium" preference taken in init; giftPremium writes the preference but not
     * this field, so the free limits stay in force until the activity is created again.
     */
    private boolean premium = false;
    private TicketsDB ticketsDB;
    private CardsDB cardsDb;
    private TicketsAdapter ticketsAdapter;
    private CardsAdapter cardsAdapter;
    /**
     * Set in inflate to the most recently created MainActivity and returned by GetInstance;
     * nothing here clears it.
     */
    private static MainActivity instance;
    /**
     * Static token shared with PassActivity; each issueAuthToken call replaces it, so only an
     * intent carrying the newest value passes the check in onStart.
     */
    private static String authToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inflate();
    }

    ReviewManager manager;

    SharePrefs sharePrefs;

    private void inflate() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        instance = this;

        // The worker is started here and stopped by Utils.stopWorker when PassActivity is set up.
        Utils.startWorker(this);

        ticketsDB = new TicketsDB(this);
        cardsDb = new CardsDB(this);
        sharePrefs = SharePrefs.getInstance(this);

        // Every review call below, both requestReviewFlow and launchReviewFlow, goes through this
        // manager.
        manager = new FakeReviewManager(this);

        askNotificationPermission();
        // Both loads must finish before init, because init's click handlers call getItemCount on
        // ticketsAdapter and cardsAdapter.
        loadTickets();
        loadCards();
        init();
    }


    /**
     * Below API 33 posting notifications needs no runtime grant, so nothing is requested; the
     * launcher's callback ignores the user's answer.
     */
    private void askNotificationPermission() {
        // Only needed on API level 33 (TIRAMISU) and above
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) !=
                    PackageManager.PERMISSION_GRANTED) {
                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }
    }

    private void init() {

        premium = sharePrefs.getBoolean("premium");
        // Non-premium users get the review-offer check and the purchase screen on every creation
        // of this activity, with fromLaunch false, while PassActivity sends true.
        if (!premium) {
            getConfig();
            Intent i = new Intent(this, PurchaseView.class);
            i.putExtra("fromLaunch", false);
            startActivity(i);
        }

        binding.addBT.setOnButonClickListener(this::openAddSelector);

        // Free users may add cards while fewer than 2 exist; with 2 already stored, itemc is 2 and
        // the purchase screen opens instead. Premium users have no limit.
        binding.addCardBT.setOnClickListener(v -> {
            int itemc = cardsAdapter.getItemCount();
            if (premium) {
                startActivity(new Intent(this, AddCardActivity.class));
            } else {
                if (itemc < 2) {
                    startActivity(new Intent(this, AddCardActivity.class));
                } else {
                    startActivity(new Intent(this, PurchaseView.class));
                }
            }
        });

        // Tickets follow the same rule with a free limit of 3: a count of 0, 1 or 2 opens the add
        // screen, and 3 or more opens the purchase screen.
        binding.addTicketBT.setOnClickListener(v -> {
            int itemc = ticketsAdapter.getItemCount();
            if (premium) {
                startActivity(new Intent(this, AddTicketActivity.class));
            } else {
                if (itemc < 3) {
                    startActivity(new Intent(this, AddTicketActivity.class));
                } else {
                    startActivity(new Intent(this, PurchaseView.class));
                }
            }
        });

        if (premium) {
            binding.premiumBT.setVisibility(View.GONE);
        } else {
            binding.premiumBT.setVisibility(View.VISIBLE);
        }

        binding.premiumBT.setOnClickListener(v -> {
            startActivity(new Intent(this, PurchaseView.class));
        });


    }

    /**
     * The XML defaults are in effect until fetchAndActivate completes; because the listener is
     * registered with this activity, it is removed when the activity stops, and a fetch that
     * finishes later is ignored.
     */
    private void getConfig() {
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        firebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                int hours = (int) firebaseRemoteConfig.getLong("giftPremiumHour");
                int chanceForOfferPremium = (int) firebaseRemoteConfig.getLong("chanceOfPremiumHour");

                // nextInt(100) gives 0 to 99, and the offer is shown only when rnd is greater than
                // chanceOfPremiumHour; for a value of 30 that is rnd 31 to 99, 69 chances in 100,
                // so a larger config value means fewer offers. The gift length must also be
                // positive and the user must not have picked "don't ask again".
                int rnd = new Random().nextInt(100);
                if (rnd > chanceForOfferPremium) {
                    if (hours > 0) {
                        if (!sharePrefs.getBoolean("dontAskReview"))
                            getReviewView(hours);
                    }
                }

            } else {
                Toast.makeText(MainActivity.this, "Fetch failed",
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the question with the gift hours inserted into the text, then sets the answer listener
     * through Utils. Positive starts the review flow and opens the app's store page; negative does
     * nothing, so the offer can come back on a later creation; the third choice stores
     * dontAskReview.
     */
    private void getReviewView(int hours) {
        Utils.askQuestion(this, String.format(getString(R.string.review_info), hours), getString(R.string.review_info_1)
                , getString(R.string.rate), getString(R.string.ask_later), getString(R.string.dont_ask_again), null).show();

        Utils.setOnAnswerListener(new OnAnswerListener() {
            @Override
            public void onPositive() {
                // The review flow runs asynchronously, so the store page opens without waiting for
                // it.
                getReviewFlow(hours);

                Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + getPackageName()));
                startActivity(goToMarket);
            }

            @Override
            public void onNegative() {

            }

            @Override
            public void onOther() {
                sharePrefs.putBoolean("dontAskReview", true);
            }
        });

    }

    /**
     * On success the ReviewInfo goes to goReview; on failure a toast is shown and no premium is
     * granted.
     */
    private void getReviewFlow(int hours) {
        Task<ReviewInfo> request = manager.requestReviewFlow();

        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                goReview(task.getResult(), hours);
                Log.d("TASK-REVIEW", "getReviewFlow: ");
            } else {
                Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * The completion listener does not check the task result, so giftPremium runs whether the flow
     * succeeded or failed.
     */
    private void goReview(ReviewInfo reviewInfo, int hours) {
        Task<Void> flow = manager.launchReviewFlow(this, reviewInfo);
        flow.addOnCompleteListener(task -> {
            giftPremium(hours);
        });
    }

    /**
     * Stores the expiry as now plus hours × 3,600,000 ms, with 60L forcing long arithmetic so the
     * product does not overflow int; for example, 24 hours gives now + 86,400,000 ms. It also sets
     * premium and giftedPremium in preferences, but not this activity's premium field.
     */
    private void giftPremium(int hours) {
        Date now = new Date();
        now.setTime(now.getTime() + hours * 60L * 60L * 1000);
        sharePrefs.putBoolean("premium", true);
        sharePrefs.putBoolean("giftedPremium", true);
        sharePrefs.putLong("premiumTime", now.getTime());
    }

    /**
     * Views are looked up only after setContentView and show, and each one is null-checked before
     * wiring. The card and ticket options apply the same limits of 2 and 3 as the direct buttons;
     * business cards have no limit.
     */
    private void openAddSelector() {
        BottomSheetDialog bsd = new BottomSheetDialog(this);
        bsd.setContentView(R.layout.add_selector_layout);
        bsd.show();

        CardView addCardBT = bsd.findViewById(R.id.addCardSBT);
        CardView addBCardBT = bsd.findViewById(R.id.addBCardSBT);
        CardView addTicketBT = bsd.findViewById(R.id.addTicketSBT);

        if (addCardBT != null) {
            addCardBT.setOnClickListener(v -> {
                bsd.dismiss();
                int itemc = cardsAdapter.getItemCount();

                if (premium) {
                    startActivity(new Intent(this, AddCardActivity.class));
                } else {
                    if (itemc < 2) {
                        startActivity(new Intent(this, AddCardActivity.class));
                    } else {
                        startActivity(new Intent(this, PurchaseView.class));
                    }
                }
            });
        }

        if (addTicketBT != null) {
            addTicketBT.setOnClickListener(v -> {
                bsd.dismiss();
                int itemc = ticketsAdapter.getItemCount();

                if (premium) {
                    startActivity(new Intent(this, AddTicketActivity.class));
                } else {
                    if (itemc < 3) {
                        startActivity(new Intent(this, AddTicketActivity.class));
                    } else {
                        startActivity(new Intent(this, PurchaseView.class));
                    }
                }
            });
        }

        if (addBCardBT != null) {
            addBCardBT.setOnClickListener(v -> {
                bsd.dismiss();
                startActivity(new Intent(this, AddBusinessCardActivity.class));
            });
        }


    }

    // ____________    tickets   _______
    public void loadTickets() {

        // Reads every stored ticket, builds the adapter and stack, sets the empty-state
        // placeholder, then closes the database; the adapter keeps the list that was read.
        ArrayList<TicketModel> list = ticketsDB.readTickets();

        ticketsAdapter = new TicketsAdapter(this, list);

        CardStackListener cardStackListener = new CardStackListener() {
            @Override
            public void onCardDragging(Direction direction, float ratio) {

            }

            @Override
            public void onCardSwiped(Direction direction) {

            }

            @Override
            public void onCardRewound() {

            }

            @Override
            public void onCardCanceled() {

            }

            // Position 0 is the first card, so there is nothing to rewind to and the button is
            // hidden.
            @Override
            public void onCardAppeared(View view, int position) {
                if (position == 0) {
                    binding.tRewindBT.setVisibility(View.GONE);
                }
            }

            // After any swipe the rewind button appears. When the last card leaves, for example
            // position 2 of 3 tickets, the stack rewinds one card after 200 ms, so the last ticket
            // comes back instead of leaving an empty stack.
            @Override
            public void onCardDisappeared(View view, int position) {
                binding.tRewindBT.setVisibility(View.VISIBLE);
                if (position == ticketsAdapter.getItemCount() - 1) {
                    new Handler().postDelayed(() -> binding.ticketsStack.rewind(), 200);
                }
            }
        };

        // The stack swipes only vertically, stacks from the top, shows 3 cards with each lower
        // layer scaled by 0.95, and counts a swipe once a card passes half the threshold distance.
        // setTranslationInterval is called twice, and the later value of 8.5 is the one that
        // stays.
        CardStackLayoutManager cardStackLayoutManager = new CardStackLayoutManager(this, cardStackListener);
        cardStackLayoutManager.setScaleInterval(0.95f);

        cardStackLayoutManager.setDirections(Direction.VERTICAL);
        cardStackLayoutManager.setStackFrom(StackFrom.Top);
        cardStackLayoutManager.setTranslationInterval(15);

        cardStackLayoutManager.setVisibleCount(3);
        cardStackLayoutManager.setCanScrollHorizontal(false);
        cardStackLayoutManager.setCanScrollVertical(true);
        cardStackLayoutManager.setTranslationInterval(8.5f);
        cardStackLayoutManager.setOverlayInterpolator(new LinearInterpolator());
        cardStackLayoutManager.setSwipeThreshold(0.5f);

        binding.ticketsStack.setLayoutManager(cardStackLayoutManager);
        binding.ticketsStack.setAdapter(ticketsAdapter);


        binding.tRewindBT.setOnButonClickListener(() -> binding.ticketsStack.rewind());

        // The placeholder card shows only when there are no tickets; INVISIBLE keeps its layout
        // space.
        if (ticketsAdapter.getItemCount() > 0) {
            binding.ticketCard.setVisibility(View.INVISIBLE);
        } else {
            binding.ticketCard.setVisibility(View.VISIBLE);
        }

        // Only insertions are observed, and the check uses the size of the inserted range, not the
        // adapter's total.
        ticketsAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                if (itemCount > 0) {
                    binding.ticketCard.setVisibility(View.INVISIBLE);
                } else {
                    binding.ticketCard.setVisibility(View.VISIBLE);
                }
            }
        });

        // The adapter already holds the list that was read, so the database is closed here.
        ticketsDB.close();
    }
    // ______________     cards     ____________
    public void loadCards() {
        // Mirrors loadTickets for cards, using rewindBT, cardsStack and cardsCard, with the same
        // stack settings.
        ArrayList<CardModel> list = cardsDb.readCards();

        cardsAdapter = new CardsAdapter(list, this);

        CardStackListener cardStackListener = new CardStackListener() {
            @Override
            public void onCardDragging(Direction direction, float ratio) {

            }

            @Override
            public void onCardSwiped(Direction direction) {

            }

            @Override
            public void onCardRewound() {

            }

            @Override
            public void onCardCanceled() {

            }

            @Override
            public void onCardAppeared(View view, int position) {
                if (position == 0) {
                    binding.rewindBT.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCardDisappeared(View view, int position) {
                binding.rewindBT.setVisibility(View.VISIBLE);

                // Swiping the final card brings it back after 200 ms, so the card stack never
                // stays empty.
                if (position == cardsAdapter.getItemCount() - 1) {
                    new Handler().postDelayed(() -> {
                        binding.cardsStack.rewind();
                    }, 200);
                }
            }
        };

        CardStackLayoutManager cardStackLayoutManager = new CardStackLayoutManager(this, cardStackListener);
        cardStackLayoutManager.setScaleInterval(0.95f);

        cardStackLayoutManager.setDirections(Direction.VERTICAL);
        cardStackLayoutManager.setStackFrom(StackFrom.Top);
        cardStackLayoutManager.setTranslationInterval(15);

        cardStackLayoutManager.setVisibleCount(3);
        cardStackLayoutManager.setCanScrollHorizontal(false);
        cardStackLayoutManager.setCanScrollVertical(true);
        cardStackLayoutManager.setTranslationInterval(8.5f);
        cardStackLayoutManager.setOverlayInterpolator(new LinearInterpolator());
        cardStackLayoutManager.setSwipeThreshold(0.5f);

        binding.rewindBT.setOnButonClickListener(() -> binding.cardsStack.rewind());

        binding.cardsStack.setLayoutManager(cardStackLayoutManager);
        binding.cardsStack.setAdapter(cardsAdapter);

        // The placeholder shows only when no cards are stored.
        if (cardsAdapter.getItemCount() > 0) {
            binding.cardsCard.setVisibility(View.INVISIBLE);
        } else {
            binding.cardsCard.setVisibility(View.VISIBLE);
        }

        cardsAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                if (itemCount > 0) {
                    binding.cardsCard.setVisibility(View.INVISIBLE);
                } else {
                    binding.cardsCard.setVisibility(View.VISIBLE);
                }
            }
        });

        // The cards list is already in the adapter, so the database can be closed.
        cardsDb.close();
    }

    // ask permission; the result is not used
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
            });

    /**
     * Runs on every start, including a return from the background or from another screen. A
     * missing extra, a token that was never issued in this process (for example after the process
     * was restarted and authToken is null again), or an older token that has since been replaced
     * all send the user to the lock screen and finish this one.
     */
    @Override
    protected void onStart() {
        super.onStart();
        String token = getIntent().getStringExtra("authorized");
        if (token == null || authToken == null || !authToken.equals(token)) {
            startActivity(new Intent(this, PassActivity.class));
            finish();
        }
    }

    /**
     * Creates a random UUID, keeps it as the only accepted token and returns it for the
     * "authorized" extra.
     */
    static String issueAuthToken() {
        authToken = UUID.randomUUID().toString();
        return authToken;
    }

    /**
     * Returns null before the first creation, and otherwise the last activity created, even if
     * that activity has since been destroyed.
     */
    public static MainActivity GetInstance() {
        return instance;
    }

}

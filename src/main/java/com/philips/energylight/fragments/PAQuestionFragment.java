/*
 * Runs a questionnaire as a chain of full-screen pages that slide sideways inside a container
 * twice the screen width. nextQuestion raises a 1-based position, builds the page for it
 * off-screen to the right and slides that page left into view. showQuestion steps back: it inserts
 * the previous page underneath and slides the current page out to the right, or pops the fragment
 * at position 1. Positions 1–12 use PAQuestion1View, 13–18 use PAQuestion2View, 19–20 use
 * PAQuestion3View, 21 is the feedback page and 22 is the advice page; unless the questionnaire is
 * weekend-heavy, the step after page 5 goes straight to 13. An article view can also slide up over
 * the pages in a separate overlay container, and analytics are sent through trackState and
 * trackStateAction.
 */
package com.philips.energylight.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.philips.energylight.R;
import com.philips.energylight.activities.PAMainActivity;
import com.philips.energylight.views.PAArticleView;
import com.philips.energylight.views.PAPersonalAdviceView;
import com.philips.energylight.views.PAPersonalFeedbackView;
import com.philips.energylight.views.PAQuestion1View;
import com.philips.energylight.views.PAQuestion2View;
import com.philips.energylight.views.PAQuestion3View;

import unnamed.AnalyticsTracker;
import unnamed.Feed;
import unnamed.AppUtils;
import unnamed.ClearViewsAnimationListener;
import unnamed.PageSlideListener;
import unnamed.QuestionTransitionListener;
import unnamed.SlideLeftAnimation;
import unnamed.SlideTopAnimation;
import unnamed.TimerSettings;

public class PAQuestionFragment extends PAAeonFragemnt {

    /**
     * Host activity, set in onAttach; the cast there throws ClassCastException if the fragment is
     * attached to any other activity type.
     */
    private PAMainActivity activity;
    private RelativeLayout pagesContainer;
    /**
     * Created anew in onActivityCreated; its isWeekendHeavy answer decides whether positions 6–12
     * are visited in either direction.
     */
    private TimerSettings questionnaire;
    /**
     * 1-based number of the page on screen; nextQuestion moves it up to at most 22 and
     * showQuestion moves it down.
     */
    private int position = 1;
    /**
     * Cleared at the start of every nextQuestion and showQuestion call; only setIdle sets it
     * again, so isIdle stays false from the start of a transition until that call.
     */
    private boolean idle = true;
    /**
     * True while no article overlay is up; showArticle clears it, and only setArticleReady
     * restores it.
     */
    private boolean articleReady = true;
    private PAArticleView article;
    /**
     * Last string-resource key that trackState actually reported, replayed by onVisible when the
     * fragment becomes visible again.
     */
    private String pendingKey = "";
    /**
     * Pages built by the latest showQuestion, one field per kind; showQuestion resets all three
     * and then fills at most one of them.
     */
    private PAQuestion1View question1View;
    private PAQuestion2View question2View;
    private PAQuestion3View question3View;
    private PAPersonalFeedbackView feedbackView;
    private PAPersonalAdviceView adviceView;
    /**
     * Page most recently slid in by nextQuestion; setupLayout does not set it, so it stays null
     * until the first nextQuestion or setCurrentPage call, and until then showQuestion skips the
     * slide-out.
     */
    private View currentPage;
    private RelativeLayout overlayContainer;
    private DisplayMetrics screenMetrics;
    /**
     * False until the first onVisible, so that first call does not replay pendingKey.
     */
    private boolean resumed = false;

    /**
     * Static accessors that read or write private fields for classes handed this fragment; each
     * setter returns the value it stored.
     */
    public static View getCurrentPage(PAQuestionFragment fragment) {
        return fragment.currentPage;
    }

    public static View setCurrentPage(PAQuestionFragment fragment, View page) {
        fragment.currentPage = page;
        return page;
    }

    public static boolean setIdle(PAQuestionFragment fragment, boolean idle) {
        fragment.idle = idle;
        return idle;
    }

    public static RelativeLayout getPagesContainer(PAQuestionFragment fragment) {
        return fragment.pagesContainer;
    }

    public static boolean setArticleReady(PAQuestionFragment fragment, boolean articleReady) {
        fragment.articleReady = articleReady;
        return articleReady;
    }

    public static PAQuestion1View getQuestion1View(PAQuestionFragment fragment) {
        return fragment.question1View;
    }

    public static PAQuestion2View getQuestion2View(PAQuestionFragment fragment) {
        return fragment.question2View;
    }

    public static PAQuestion3View getQuestion3View(PAQuestionFragment fragment) {
        return fragment.question3View;
    }

    public static PAPersonalFeedbackView getFeedbackView(PAQuestionFragment fragment) {
        return fragment.feedbackView;
    }

    public static PAPersonalAdviceView getAdviceView(PAQuestionFragment fragment) {
        return fragment.adviceView;
    }

    public static DisplayMetrics getScreenMetrics(PAQuestionFragment fragment) {
        return fragment.screenMetrics;
    }

    public static RelativeLayout getOverlayContainer(PAQuestionFragment fragment) {
        return fragment.overlayContainer;
    }

    public int getPosition() {
        return position;
    }

    public boolean isIdle() {
        return idle;
    }

    public TimerSettings getQuestionnaire() {
        return questionnaire;
    }

    /**
     * Must run after onAttach and onCreateView because it reads the activity's display and
     * getView(). The container is made twice the screen width so a page at margin 0 and one parked
     * at margin = width fit side by side, e.g. 2160 px on a 1080-px screen. The first page is a
     * PAQuestion1View for the current position at margin 0, so it shows at once without animation.
     */
    private void setupLayout() {
        screenMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(screenMetrics);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(2 * screenMetrics.widthPixels, LinearLayout.LayoutParams.MATCH_PARENT);
        pagesContainer = (RelativeLayout) getView().findViewById(R.id.pagesContainer);
        pagesContainer.setLayoutParams(params);
        overlayContainer = (RelativeLayout) getView().findViewById(R.id.overlayContainer);
        RelativeLayout.LayoutParams frameParams = new RelativeLayout.LayoutParams(screenMetrics.widthPixels, LinearLayout.LayoutParams.MATCH_PARENT);
        PAQuestion1View view = new PAQuestion1View(activity, this,this.position);
        view.setLayoutParams(frameParams);
        pagesContainer.addView(view);
    }

    private void slideInCurrentPage() {
        // Moves the page one screen width left from its current margin; new pages are parked at
        // margin = width, so on a 1080-px screen this animates from 1080 to 0 over 500 ms.
        int startOffset = ((RelativeLayout.LayoutParams) currentPage.getLayoutParams()).leftMargin;
        int endOffset = startOffset - screenMetrics.widthPixels;
        SlideLeftAnimation slider = new SlideLeftAnimation(currentPage, 500, startOffset, endOffset);
        currentPage.startAnimation(slider);
        slider.setAnimationListener(new QuestionTransitionListener(this));
    }

    /**
     * Advances one page and slides the new page in; each branch builds its view at left margin =
     * screen width so slideInCurrentPage can bring it in from off-screen. At position 22 no branch
     * matches and the call only clears idle.
     */
    public void nextQuestion() {
        idle = false;
        if (position < 12) {
            position++;

            // Leaving page 5: a weekend-heavy questionnaire goes on with PAQuestion1View 6;
            // otherwise positions 6–12 are skipped, and the next page is position 13, shown as
            // PAQuestion2View 1 (13 − 12).
            if (position == 6) {
                if (questionnaire.isWeekendHeavy()) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenMetrics.widthPixels, LinearLayout.LayoutParams.MATCH_PARENT);
                    PAQuestion1View view = new PAQuestion1View(activity, this,this.position);
                    params.setMargins(screenMetrics.widthPixels, 0, 0, 0);
                    view.setLayoutParams(params);
                    pagesContainer.addView(view);
                    currentPage = view;
                } else {
                    position = 13;

                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenMetrics.widthPixels, LinearLayout.LayoutParams.MATCH_PARENT);
                    PAQuestion2View view = new PAQuestion2View(activity, this,this.position - 12);
                    params.setMargins(this.screenMetrics.widthPixels, 0, 0, 0);
                    view.setLayoutParams(params);
                    pagesContainer.addView(view);
                    currentPage = view;
                }
            } else {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenMetrics.widthPixels, LinearLayout.LayoutParams.MATCH_PARENT);
                PAQuestion1View view = new PAQuestion1View(activity, this,this.position);
                params.setMargins(this.screenMetrics.widthPixels, 0, 0, 0);
                view.setLayoutParams(params);
                pagesContainer.addView(view);
                currentPage = view;
            }
            slideInCurrentPage();
        } else if (this.position >= 12 && this.position < 18) {
            this.position++;

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenMetrics.widthPixels, LinearLayout.LayoutParams.MATCH_PARENT);
            PAQuestion2View view = new PAQuestion2View(activity, this,this.position - 12);
            params.setMargins(this.screenMetrics.widthPixels, 0, 0, 0);
            view.setLayoutParams(params);
            pagesContainer.addView(view);
            currentPage = view;
            slideInCurrentPage();
        } else if (this.position >= 18 && this.position < 20) {
            this.position++;

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenMetrics.widthPixels, LinearLayout.LayoutParams.MATCH_PARENT);
            PAQuestion3View view = new PAQuestion3View(activity, this,this.position - 18);
            params.setMargins(this.screenMetrics.widthPixels, 0, 0, 0);
            view.setLayoutParams(params);
            this.pagesContainer.addView(view);
            currentPage = view;
            slideInCurrentPage();
        } else if (this.position >= 20 && this.position < 21) {
            this.position++;

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenMetrics.widthPixels, LinearLayout.LayoutParams.MATCH_PARENT);
            PAPersonalFeedbackView view = new PAPersonalFeedbackView(activity, this);
            params.setMargins(this.screenMetrics.widthPixels, 0, 0, 0);
            view.setLayoutParams(params);
            this.pagesContainer.addView(view);
            currentPage = view;
            slideInCurrentPage();
        } else if (this.position >= 21 && this.position < 22) {
            this.position++;

            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenMetrics.widthPixels, LinearLayout.LayoutParams.MATCH_PARENT);
            this.adviceView = new PAPersonalAdviceView(activity, this);
            params.setMargins(this.screenMetrics.widthPixels, 0, 0, 0);
            this.adviceView.setLayoutParams(params);
            this.pagesContainer.addView(this.adviceView);
            currentPage = this.adviceView;
            slideInCurrentPage();
        }
    }

    /**
     * Steps back one page. A positive argument first replaces the stored position, and zero or
     * less keeps it. The page kind is chosen from the position before the decrement, so typeIndex
     * names the kind of the page being returned to.
     */
    public void showQuestion(int position) {
        if (position > 0) {
            this.position = position;
        }
        idle = false;
        int typeIndex = 0;
        // Example: if the questionnaire is not weekend-heavy, leaving position 13 resets it to 6,
        // so the decrement below lands on 5 and PAQuestion1View 5 is rebuilt, matching the skip in
        // nextQuestion; a weekend-heavy questionnaire returns to PAQuestion1View 12.
        if (this.position > 0 && this.position <=13) {
            if (!this.questionnaire.isWeekendHeavy() && this.position == 13) {
                this.position = 6;
            }

            typeIndex = 1;
        } else if (this.position > 13 && this.position <= 19) {
            typeIndex = 2;
        } else if (this.position > 19 && this.position <= 21) {
            typeIndex = 3;
        } else if (this.position > 21 && this.position <= 22) {
            typeIndex = 4;
        } else if (this.position > 22 && this.position <= 23) {
            typeIndex = 5;
        }
        question1View = null;
        question2View = null;
        question3View = null;

        // At position 1 there is no earlier page, so the fragment itself is left through
        // popFragment.
        if (this.position > 1) {
            this.position--;
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screenMetrics.widthPixels, LinearLayout.LayoutParams.MATCH_PARENT);

            if (typeIndex == 1) {
                question1View = new PAQuestion1View(activity, this,this.position);
                params.setMargins(0, 0, 0, 0);
                question1View.setLayoutParams(params);
                // Index 0 makes the previous page the first child, so it is drawn under the
                // current page while that page slides away.
                pagesContainer.addView(question1View, 0);
            } else if (typeIndex == 2) {
                question2View = new PAQuestion2View(activity, this,this.position - 12);
                params.setMargins(0, 0, 0, 0);
                question2View.setLayoutParams(params);
                this.pagesContainer.addView(question2View, 0);
            } else if (typeIndex == 3) {
                question3View = new PAQuestion3View(activity, this,this.position - 18);
                params.setMargins(0, 0, 0, 0);
                question3View.setLayoutParams(params);
                pagesContainer.addView(question3View, 0);
            } else if (typeIndex == 4) {
                feedbackView = new PAPersonalFeedbackView(activity, this);
                params.setMargins(0, 0, 0, 0);
                feedbackView.setLayoutParams(params);
                pagesContainer.addView(feedbackView, 0);
            } else if (typeIndex == 5) {
                adviceView = new PAPersonalAdviceView(activity, this);
                params.setMargins(0, 0, 0, 0);
                adviceView.setLayoutParams(params);
                pagesContainer.addView(adviceView, 0);
            }

            // The current page has any running animation cleared, then slides from margin offset 0
            // to one screen width right over 500 ms, uncovering the page inserted underneath.
            if (currentPage != null) {
                currentPage.clearAnimation();
                SlideLeftAnimation slide = new SlideLeftAnimation(currentPage, 500, 0, screenMetrics.widthPixels);
                currentPage.startAnimation(slide);
                slide.setAnimationListener(new PageSlideListener(this));
            }
        } else {
            activity.popFragment(true);
        }
    }

    public void showArticle(Feed orginalArticle) {
        // articleReady gates this method: while it is false, further calls do nothing and the back
        // key hides the article instead. A null article shows nothing and leaves it true.
        if (articleReady) {
            if (orginalArticle != null) {
                articleReady = false;
                DisplayMetrics metrics = new DisplayMetrics();
                activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                // A top margin of the full screen height parks the article just below the display;
                // the 300 ms slide then brings it from that offset up to 0.
                layoutParams.setMargins(0, metrics.heightPixels, 0, 0);

                article = new PAArticleView(activity, orginalArticle, this);
                article.setLayoutParams(layoutParams);
                overlayContainer.addView(article);
                SlideTopAnimation slide = new SlideTopAnimation(article, 300, metrics.heightPixels, 0);
                article.startAnimation(slide);
            }
        }
    }

    /**
     * Looks the key up as a string-resource name. An empty or missing label sends nothing and
     * leaves pendingKey unchanged, so only keys that were reported get replayed.
     */
    public void trackState(String key) {
        String label = AppUtils.getStringByName(activity, key);

        if (label != null && label.length() > 0) {
            AnalyticsTracker.trackPage(label, activity);
            pendingKey = key;
        }
    }

    /**
     * Sends a tap conversion whose label is the resolved main label with subkey appended as is,
     * e.g. "Q" and "_2" give "Q_2"; nothing is sent when the key resolves to no text.
     */
    public void trackStateAction(String key, String subkey) {
        String mainLabel = AppUtils.getStringByName(activity, key);

        if (mainLabel != null && mainLabel.length() > 0) {
            int category = R.string.c_category;
            int interaction = R.string.i_an_tap;
            AnalyticsTracker.trackConversion(category, interaction, mainLabel + subkey, mainLabel, activity);
        }
    }

    /**
     * Changes only the counter and rebuilds no page, so the next nextQuestion or showQuestion call
     * works from the new value.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    // AeonFragment

    @Override
    public boolean onBackPressed() {
        // While an article is up, back hides it and is consumed; articleReady is not reset here.
        if (!articleReady) {
            hideArticle();
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The questionnaire must exist before nextQuestion or showQuestion read isWeekendHeavy;
        // setupLayout comes after super because it needs the view from onCreateView.
        questionnaire = new TimerSettings();
        setupLayout();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (PAMainActivity) activity;
    }

    @Override
    public void onVisible() {
        super.onVisible();

        // The first onVisible only marks the fragment as resumed; later calls report the last
        // tracked page again.
        if (resumed) {
            if (pendingKey != null && pendingKey.length() > 0) {
                trackState(pendingKey);
            }
        }
        resumed = true;
    }

    @Override
    public void refreshVisible() {
        super.refreshVisible();

        // Position 22 is the advice page, so its advice is refreshed when the fragment is
        // refreshed while that page is showing.
        if (position == 22) {
            if (adviceView != null) {
                adviceView.updateAdvice();
            }
        }
    }

    /**
     * Slides the article from 0 down to the screen height over 300 ms and leaves the rest to
     * ClearViewsAnimationListener; when no article was ever shown, nothing happens.
     */
    public void hideArticle() {
        if (article != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
            SlideTopAnimation slide = new SlideTopAnimation(article, 300, 0, metrics.heightPixels);
            article.startAnimation(slide);
            slide.setAnimationListener(new ClearViewsAnimationListener(this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.pa_question_fragment, null);
    }
}

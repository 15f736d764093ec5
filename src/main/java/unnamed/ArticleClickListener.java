/*
 * Handles a click on an article view by telling the fragment that hosts it to close the article.
 * The action depends on the fragment's concrete type.
 */
package unnamed;

import android.view.View;

import com.philips.energylight.fragments.PAAboutFragment;
import com.philips.energylight.fragments.PAProgramDetailFragment;
import com.philips.energylight.fragments.PAProgramSettingFragment;
import com.philips.energylight.fragments.PAQuestionFragment;
import com.philips.energylight.views.PAArticleView;

public class ArticleClickListener implements View.OnClickListener {
	final PAArticleView articleView;
	
	public ArticleClickListener(PAArticleView view) {
		this.articleView = view;
	}
	
	@Override
	public void onClick(View v) {
		// getFragment is called again for each type test and cast. The first matching type wins,
		// and a fragment of none of the four types makes the click do nothing.
		if (PAArticleView.getFragment(this.articleView) instanceof PAProgramDetailFragment) ((PAProgramDetailFragment)PAArticleView.getFragment(this.articleView)).hideOverlay();
		else if (PAArticleView.getFragment(this.articleView) instanceof PAQuestionFragment) ((PAQuestionFragment)PAArticleView.getFragment(this.articleView)).hideArticle();
		else if (PAArticleView.getFragment(this.articleView) instanceof PAProgramSettingFragment) ((PAProgramSettingFragment)PAArticleView.getFragment(this.articleView)).hideArticle();
		else if (PAArticleView.getFragment(this.articleView) instanceof PAAboutFragment) ((PAAboutFragment)PAArticleView.getFragment(this.articleView)).hideArticle();
	}
}

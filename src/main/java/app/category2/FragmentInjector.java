/*
 * Injection contract that InjectableFragment casts its generated component to.
 */
package app.category2;

import com.library.wallpaper.ui.list.ImageCategoryFragment;

public interface FragmentInjector {

  void injectImageCategoryFragment(ImageCategoryFragment imageCategoryFragment);
}

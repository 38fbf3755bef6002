/*
 * Resolves Android data-binding requests for fourteen layouts of the common module and turns
 * binding-variable ids into names. getLayoutId turns a view's tag string into a layout resource id
 * through InnerLayoutIdLookup. getDataBinder then maps that resource id to a local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks the view's tag again and builds the matching binding
 * class. convertBrIdToString reads InnerBrLookup, and collectDependencies returns the library
 * mapper used alongside this one. All lookup tables are static and filled once in static
 * initializers; the methods here only read them.
 */
package unnamed;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Routes data-binding requests for layouts in com.galrabex.play.common.R to their binding classes, and
 * hands every other layout to the mappers from collectDependencies.
 */
public class CommonDataBinderMapper extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can mean "not one of these layouts" in getDataBinder.
   */
  public static final int LAYOUT_DIALOGCOMMON = 1;

  public static final int LAYOUT_DIALOGCOMMONIMAGE = 2;

  public static final int LAYOUT_LAYOUTCLOCKGUIDEFOUR = 3;

  public static final int LAYOUT_LAYOUTCLOCKGUIDEONE = 4;

  public static final int LAYOUT_LAYOUTCLOCKGUIDETHREE = 5;

  public static final int LAYOUT_LAYOUTCLOCKGUIDETWO = 6;

  public static final int LAYOUT_LAYOUTCLOCKHANDGUIDE = 7;

  public static final int LAYOUT_LAYOUTCLOCKRULEGUIDE = 8;

  public static final int LAYOUT_LAYOUTEMPTY = 9;

  public static final int LAYOUT_LAYOUTERROR = 10;

  public static final int LAYOUT_LAYOUTMYEXPERIENCEEMPTY = 11;

  public static final int LAYOUT_LAYOUTNOMORE = 12;

  public static final int LAYOUT_LAYOUTNONET = 13;

  public static final int LAYOUT_LAYOUTTOOLBAR = 14;

  /**
   * Maps each R.layout id of the module to its local constant; the capacity of 14 matches the
   * fourteen entries put below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.play.common.R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.play.common.R.layout.dialog_common_image, LAYOUT_DIALOGCOMMONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.play.common.R.layout.layout_clock_guide_four, LAYOUT_LAYOUTCLOCKGUIDEFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.play.common.R.layout.layout_clock_guide_one, LAYOUT_LAYOUTCLOCKGUIDEONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.play.common.R.layout.layout_clock_guide_three, LAYOUT_LAYOUTCLOCKGUIDETHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.play.common.R.layout.layout_clock_guide_two, LAYOUT_LAYOUTCLOCKGUIDETWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.play.common.R.layout.layout_clock_hand_guide, LAYOUT_LAYOUTCLOCKHANDGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.play.common.R.layout.layout_clock_rule_guide, LAYOUT_LAYOUTCLOCKRULEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.play.common.R.layout.layout_empty, LAYOUT_LAYOUTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.play.common.R.layout.layout_error, LAYOUT_LAYOUTERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.play.common.R.layout.layout_my_experience_empty, LAYOUT_LAYOUTMYEXPERIENCEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.play.common.R.layout.layout_no_more, LAYOUT_LAYOUTNOMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.play.common.R.layout.layout_no_net, LAYOUT_LAYOUTNONET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.galrabex.play.common.R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids from other modules are absent from the lookup, so they come back as 0, fail the >
    // 0 test and fall through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout variant was inflated; an untagged view for a
      // known layout is a hard error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag "layout/<name>_0" for its layout and otherwise throws
      // IllegalArgumentException naming the received tag. For example, layout_empty maps to 9, so
      // a view tagged "layout/layout_empty_0" yields an EmptyPageBinding, while any other tag on
      // that layout throws.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new CommonDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMONIMAGE: {
          if ("layout/dialog_common_image_0".equals(tag)) {
            return new DialogGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common_image is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCLOCKGUIDEFOUR: {
          if ("layout/layout_clock_guide_four_0".equals(tag)) {
            return new LineLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_clock_guide_four is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCLOCKGUIDEONE: {
          if ("layout/layout_clock_guide_one_0".equals(tag)) {
            return new LayoutClockGuideOneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_clock_guide_one is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCLOCKGUIDETHREE: {
          if ("layout/layout_clock_guide_three_0".equals(tag)) {
            return new LayoutClockGuideThreeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_clock_guide_three is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCLOCKGUIDETWO: {
          if ("layout/layout_clock_guide_two_0".equals(tag)) {
            return new LayoutClockGuideTwoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_clock_guide_two is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCLOCKHANDGUIDE: {
          if ("layout/layout_clock_hand_guide_0".equals(tag)) {
            return new LayoutClockHandGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_clock_hand_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCLOCKRULEGUIDE: {
          if ("layout/layout_clock_rule_guide_0".equals(tag)) {
            return new LayoutClockRuleGuideBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_clock_rule_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTY: {
          if ("layout/layout_empty_0".equals(tag)) {
            return new EmptyPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTERROR: {
          if ("layout/layout_error_0".equals(tag)) {
            return new LayoutErrorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_error is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTMYEXPERIENCEEMPTY: {
          if ("layout/layout_my_experience_empty_0".equals(tag)) {
            return new LayoutMyExperienceEmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_my_experience_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNOMORE: {
          if ("layout/layout_no_more_0".equals(tag)) {
            return new LayoutNoMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNONET: {
          if ("layout/layout_no_net_0".equals(tag)) {
            return new LayoutNoNetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_no_net is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new ToolbarLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids this mapper does not know, since every known case either returns
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout the first view must still carry a tag, but no case here builds a binding
    // from several root views, so every path that does not throw returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reverses the tag check in getDataBinder: for example "layout/layout_toolbar_0" gives
    // R.layout.layout_toolbar. A miss is tested before unboxing, so it returns 0 instead of
    // throwing a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0..22, so unknown ids give null rather than
    // an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new one-element list on each call, holding a fresh DataBinderMapperImpl from the
    // base-adapters library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable names indexed by id, in alphabetical order after "_all" at 0; the 23 slots
   * cover ids 0 through 22.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "backgroundColor");
      sKeys.put(2, "bindCommand");
      sKeys.put(3, "bindingCommand");
      sKeys.put(4, "content");
      sKeys.put(5, "hideBack");
      sKeys.put(6, "hideLine");
      sKeys.put(7, "isreal");
      sKeys.put(8, "leftCommand");
      sKeys.put(9, "leftIcon");
      sKeys.put(10, "menuRes");
      sKeys.put(11, "networkErrShow");
      sKeys.put(12, "onMenuListener");
      sKeys.put(13, "rightCommand");
      sKeys.put(14, "show");
      sKeys.put(15, "showGuide");
      sKeys.put(16, "special");
      sKeys.put(17, "statusBarDarkMode");
      sKeys.put(18, "statusBarHeight");
      sKeys.put(19, "tips");
      sKeys.put(20, "title");
      sKeys.put(21, "titleColor");
      sKeys.put(22, "visibleGone");
    }
  }

  /**
   * Maps each accepted tag string to its layout resource id. Its keys are exactly the tags the
   * switch in getDataBinder accepts, so an entry added here needs a matching case and
   * INTERNAL_LAYOUT_ID_LOOKUP entry.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/dialog_common_0", com.galrabex.play.common.R.layout.dialog_common);
      sKeys.put("layout/dialog_common_image_0", com.galrabex.play.common.R.layout.dialog_common_image);
      sKeys.put("layout/layout_clock_guide_four_0", com.galrabex.play.common.R.layout.layout_clock_guide_four);
      sKeys.put("layout/layout_clock_guide_one_0", com.galrabex.play.common.R.layout.layout_clock_guide_one);
      sKeys.put("layout/layout_clock_guide_three_0", com.galrabex.play.common.R.layout.layout_clock_guide_three);
      sKeys.put("layout/layout_clock_guide_two_0", com.galrabex.play.common.R.layout.layout_clock_guide_two);
      sKeys.put("layout/layout_clock_hand_guide_0", com.galrabex.play.common.R.layout.layout_clock_hand_guide);
      sKeys.put("layout/layout_clock_rule_guide_0", com.galrabex.play.common.R.layout.layout_clock_rule_guide);
      sKeys.put("layout/layout_empty_0", com.galrabex.play.common.R.layout.layout_empty);
      sKeys.put("layout/layout_error_0", com.galrabex.play.common.R.layout.layout_error);
      sKeys.put("layout/layout_my_experience_empty_0", com.galrabex.play.common.R.layout.layout_my_experience_empty);
      sKeys.put("layout/layout_no_more_0", com.galrabex.play.common.R.layout.layout_no_more);
      sKeys.put("layout/layout_no_net_0", com.galrabex.play.common.R.layout.layout_no_net);
      sKeys.put("layout/layout_toolbar_0", com.galrabex.play.common.R.layout.layout_toolbar);
    }
  }
}

package in.calritix.thecakelove;

/**
 * One card parsed by CategoryFragment. onClick selects the tap action, and gallery stays null when
 * the JSON omits it.
 */
public class HomeItem {

    public String title;
    public String thumbnail;
    public String image1;
    public String image2;
    public String onClick;
    public String description;
    public String[] gallery;
    final CategoryFragment fragment;

    public HomeItem(CategoryFragment fragment) {
        this.fragment = fragment;
    }

}

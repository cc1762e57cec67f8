package store;

/**
 * One bundled app shown by AppListAdapter and AppListBackAdapter: its name and icon address.
 */
public final class AppItem {
    public String name;
    public String iconUrl;
}

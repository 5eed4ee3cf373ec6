package breadcrumbs;

// Stand-in for a crash reporter's source of breadcrumbs.
public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler handler);
}

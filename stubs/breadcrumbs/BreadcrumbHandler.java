package breadcrumbs;

// Stand-in for a crash reporter's breadcrumb handler.
public interface BreadcrumbHandler {
    void handleBreadcrumb(String breadcrumb);
}

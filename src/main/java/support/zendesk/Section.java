package support.zendesk;

/**
 * Section entry exposing only its id and name.
 */
public final class Section {
    @ub.b_2("id")
    private long id;

    @ub.b_2("name")
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}

package organization;

import java.io.Serializable;

/**
 * The organization details entered on the first registration step: kept on the step's view model
 * by its next button and read back into the form by its observer.
 */
public final class OrganizationInfo implements Serializable {
    public String organizationName;
}

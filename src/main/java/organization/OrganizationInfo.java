package organization;

import java.io.Serializable;

/**
 * The organization details entered on the first registration step: read back into the form and
 * kept on the view model for the next step.
 */
public final class OrganizationInfo implements Serializable {
    public String organizationName;
    public String registrationNumber;
    public String address;
    public String name;
    public String number;
}

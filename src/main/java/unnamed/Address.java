/*
 * Plain data holder for one saved address record: a contact's name parts, postal lines, contact
 * details, type, and three image and three recording file paths. Every field is public and also
 * has a getter; all except id have a setter, so callers may use either route. The full constructor
 * takes every value in column order, and the shorter one delegates to it with id 0. The object
 * carries no checks of its own, so any field may be null, and keeping checkState at 1 or 0 is up
 * to the code that writes it.
 */
package unnamed;

/**
 * A saved address. checkState is 1 for the default (favourite) address, 0 otherwise. The database keeps website in address3, telephone in Country_codename and dateOfBirth in note.
 */
public class Address {
    /**
     * Row key; it is 0 when built through the constructor without an id, and because no setter
     * exists it changes afterwards only by writing the public field.
     */
    public int id;
    public int checkState;
    /**
     * Label of the whole record, kept apart from the person's title and first, middle and last
     * names below.
     */
    public String name;
    public String title;
    public String firstName;
    public String middleName;
    public String lastName;
    public String addressLine1;
    public String addressLine2;
    public String website;
    public String city;
    public String country;
    public String state;
    public String zipCode;
    public String company;
    public String gender;
    public String email;
    public String telephone;
    /**
     * Kept apart from telephone; the two fields are independent and neither is derived from the
     * other.
     */
    public String phone;
    public String dateOfBirth;
    /**
     * Grouping value; in a single-kind list CategoryAdapter fetches addresses per type through
     * getAddressesByType, so this string decides which heading the record appears under.
     */
    public String type;
    /**
     * Three image slots and three recording slots, each a separate path string; no slot depends on
     * another.
     */
    public String firstImagePath;
    public String secondImagePath;
    public String thirdImagePath;
    public String firstRecordingPath;
    public String secondRecordingPath;
    public String thirdRecordingPath;

    public Address() {
    }

    /**
     * Assigns each argument to the field of the same name, in order; twenty-five of the parameters
     * are Strings, so two swapped arguments still compile and silently land in the wrong fields.
     */
    public Address(int id, int checkState, String name, String title, String firstName, String middleName, String lastName, String addressLine1, String addressLine2, String website, String city, String country, String state, String zipCode, String company, String gender, String email, String telephone, String phone, String dateOfBirth, String type, String firstImagePath, String secondImagePath, String thirdImagePath, String firstRecordingPath, String secondRecordingPath, String thirdRecordingPath) {
        this.id = id;
        this.checkState = checkState;
        this.name = name;
        this.title = title;
        this.firstName = firstName;
        this.middleName = middleName;
        this.lastName = lastName;
        this.addressLine1 = addressLine1;
        this.addressLine2 = addressLine2;
        this.website = website;
        this.city = city;
        this.country = country;
        this.state = state;
        this.zipCode = zipCode;
        this.company = company;
        this.gender = gender;
        this.email = email;
        this.telephone = telephone;
        this.phone = phone;
        this.dateOfBirth = dateOfBirth;
        this.type = type;
        this.firstImagePath = firstImagePath;
        this.secondImagePath = secondImagePath;
        this.thirdImagePath = thirdImagePath;
        this.firstRecordingPath = firstRecordingPath;
        this.secondRecordingPath = secondRecordingPath;
        this.thirdRecordingPath = thirdRecordingPath;
    }

    /**
     * Same parameters minus id, passing 0 for it, e.g. for a record that has not been given a key.
     */
    public Address(int checkState, String name, String title, String firstName, String middleName, String lastName, String addressLine1, String addressLine2, String website, String city, String country, String state, String zipCode, String company, String gender, String email, String telephone, String phone, String dateOfBirth, String type, String firstImagePath, String secondImagePath, String thirdImagePath, String firstRecordingPath, String secondRecordingPath, String thirdRecordingPath) {
        this(0, checkState, name, title, firstName, middleName, lastName, addressLine1, addressLine2, website, city, country, state, zipCode, company, gender, email, telephone, phone, dateOfBirth, type, firstImagePath, secondImagePath, thirdImagePath, firstRecordingPath, secondRecordingPath, thirdRecordingPath);
    }

    public int getId() {
        return id;
    }

    public int getCheckState() {
        return checkState;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getWebsite() {
        return website;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getState() {
        return state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getCompany() {
        return company;
    }

    public String getGender() {
        return gender;
    }

    public String getEmail() {
        return email;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getPhone() {
        return phone;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public String getType() {
        return type;
    }

    public String getFirstImagePath() {
        return firstImagePath;
    }

    public String getSecondImagePath() {
        return secondImagePath;
    }

    public String getThirdImagePath() {
        return thirdImagePath;
    }

    public String getFirstRecordingPath() {
        return firstRecordingPath;
    }

    public String getSecondRecordingPath() {
        return secondRecordingPath;
    }

    public String getThirdRecordingPath() {
        return thirdRecordingPath;
    }

    /**
     * Switching the favourite flag goes through here; getFavoriteAddresses decides what counts as
     * favourite, so write 1 or 0 to stay in line with the class comment.
     */
    public void setCheckState(int checkState) {
        this.checkState = checkState;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFirstImagePath(String firstImagePath) {
        this.firstImagePath = firstImagePath;
    }

    public void setSecondImagePath(String secondImagePath) {
        this.secondImagePath = secondImagePath;
    }

    public void setThirdImagePath(String thirdImagePath) {
        this.thirdImagePath = thirdImagePath;
    }

    public void setFirstRecordingPath(String firstRecordingPath) {
        this.firstRecordingPath = firstRecordingPath;
    }

    public void setSecondRecordingPath(String secondRecordingPath) {
        this.secondRecordingPath = secondRecordingPath;
    }

    public void setThirdRecordingPath(String thirdRecordingPath) {
        this.thirdRecordingPath = thirdRecordingPath;
    }
}

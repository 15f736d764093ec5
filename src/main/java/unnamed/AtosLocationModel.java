package unnamed;

/**
 * Plain holder of name and address. Both stay null until set.
 */
public class AtosLocationModel {
    private String name = null,address = null;

    /**
     *
     * This method returns the String of name
     * @return String name
     */
    public String getName() {
        return name;
    }
    /**
     *
     * This method sets the name as string
     * @param name String of name
     */
    public void setName(String name){
        this.name = name;
    }
    /**
     *
     * This method returns the String of address
     * @return String address
     */

    public String getAddress() {
        return address;
    }

    /**
     *
     * This method sets the address as string
     * @param address String of address
     */
    public void setAddress(String address){
        this.address = address;
    }
}

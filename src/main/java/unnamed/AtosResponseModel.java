package unnamed;

import java.util.ArrayList;

/**
 * The Class AtosResponseModel for response.
 */
public class AtosResponseModel {

    /** The success. */
    private Boolean success = null;
    
    /** The location. */
    private AtosLocationModel location = null;
    
    /** The results. */
    private ArrayList<AtosResultsModel> results = null;
    
    /** The error. */
    private AtosErrorModel error = null;
    
    /**
     * <b>Constructor</b>
     * @param success boolean type success code
     * @param loc Location info
     * @param results ArrayList type of results
     * @param errorMessage Error Message
     */
    public AtosResponseModel(boolean success, AtosLocationModel loc,ArrayList<AtosResultsModel> results,AtosErrorModel errorMessage) {
        // Always set from a primitive, so isSuccess never unboxes a null.
        this.success = success;
        // Location, results and error are stored as given and may be null, so callers should check
        // them.
        this.location = loc;
        this.results  = results;
        this.error = errorMessage;
    }
    
    /**
     * Checks if is success.
     *
     * @return boolean type success code
     */
    public boolean isSuccess() {
        return success;
    }
    
    /**
     * Gets the error based on an AtosErrorModel object.
     *
     * @return the error as AtosErrorModel object
     */
    public AtosErrorModel getError() {
        return error;
    }
    
    /**
     * Serves the results based on the atos location data stored in an ArrayList.
     *
     * @return the results as an ArrayList of atos location data
     */
    public ArrayList<AtosResultsModel> getResults() {
        // Returns the stored list without copying it.
        return results;
    }
}

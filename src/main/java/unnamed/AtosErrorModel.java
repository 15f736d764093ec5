package unnamed;

public class AtosErrorModel {

    /**
     * Both fields stay null until their setters are called.
     */
    private String errorCode = null;
    private String errorMessage = null;

    /**
     * This method serves the error message
     *
     * @return string error message
     */
    public String getErrorMessage() {
        return errorMessage;
    }


    /**
     * This method sets the error code in String
     *
     * @param errorCode String error code
     */
    public void setErrorCode(String errorCode){
        this.errorCode = errorCode;
    }

    /**
     * This method sets the error message in String
     *
     * @param errorMessage String error message
     */
    public void setErrorMessage(String errorMessage){
        this.errorMessage = errorMessage;
    }
}

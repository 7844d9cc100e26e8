/*
 * Integer result codes: zero for success, then cancel/error pairs for authorisation and payment.
 */
package unnamed;

public interface ResultCodes {

    int SUCCESS = 0;
    int AUTH_CANCEL = 1;
    int AUTH_ERROR = 2;
    int PAY_CANCEL = 3;
    int PAY_ERROR = 4;
}

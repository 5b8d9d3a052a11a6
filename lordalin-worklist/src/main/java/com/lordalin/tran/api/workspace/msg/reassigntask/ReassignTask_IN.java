package com.lordalin.tran.api.workspace.msg.reassigntask;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReassignTask_IN", propOrder = {
    "userTasks"
})
@XmlRootElement(name = "ReassignTask_IN")
public class ReassignTask_IN
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // Each array element is written as a repeated UserTask element. The field stays null until it
    // is set or unmarshalled.
    @XmlElement(name = "UserTask", required = true)
    protected UserTask_DTO_IN[] userTasks;

    /**
     * Recupera una copia del array de la propiedad usertasks.
     *
     * @return array copy, never null
     *
     */
    public UserTask_DTO_IN[] getUserTasks() {
        if (this.userTasks == null) {
            return new UserTask_DTO_IN[ 0 ] ;
        }
        // This is a shallow copy. Resizing the result or replacing its slots does not affect this
        // object, but the UserTask_DTO_IN elements are shared.
        UserTask_DTO_IN[] retVal = new UserTask_DTO_IN[ this.userTasks.length ];
        System.arraycopy(this.userTasks, 0, retVal, 0, this.userTasks.length);
        return retVal;
    }

    /**
     * Recupera el valor de la propiedad usertasks.
     *
     * @return possible object is {@link UserTask_DTO_IN }
     *
     */
    public UserTask_DTO_IN getUserTasks(int idx) {
        // An unset array is reported as out of range, the same as an idx outside 0 to length-1.
        if (this.userTasks == null) {
            throw new IndexOutOfBoundsException();
        }
        return this.userTasks[ idx ];
    }

    /**
     * Recupera el número de elementos de la propiedad usertasks.
     *
     * @return number of elements, 0 if not set
     *
     */
    public int getUserTasksLength() {
        if (this.userTasks == null) {
            return 0;
        }
        return this.userTasks.length;
    }

    /**
     * Define el valor de la propiedad usertask.
     *
     * @param values allowed objects are {@link UserTask_DTO_IN }
     *
     */
    public void setUserTasks(UserTask_DTO_IN[] values) {
        // values must be non-null. The array is copied, so later changes to the caller's array do
        // not reach this object. The elements themselves are not copied.
        int len = values.length;
        this.userTasks = new UserTask_DTO_IN[ len ];
        for (int i = 0; i < len; i++) {
            this.userTasks[ i ] = values[ i ];
        }
    }

    /**
     * Define el valor de la propiedad usertask.
     *
     * @param value allowed object is {@link UserTask_DTO_IN }
     *
     */
    public UserTask_DTO_IN setUserTasks(int idx, UserTask_DTO_IN value) {
        // Replaces one slot in place and returns the stored value. The array must already be set
        // and idx must be within its length, because the array never grows.
        return this.userTasks[ idx ] = value;
    }

}

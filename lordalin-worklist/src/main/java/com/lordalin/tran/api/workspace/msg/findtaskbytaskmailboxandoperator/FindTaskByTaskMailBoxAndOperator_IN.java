package com.lordalin.tran.api.workspace.msg.findtaskbytaskmailboxandoperator;

import com.lordalin.tran.comarq.cc.adaptadores.XSDAdaptadorLong;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for FindTaskByTaskMailBoxAndOperator_IN complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindTaskByTaskMailBoxAndOperator_IN", propOrder = { "ascendingOrder", "paginationNumberOfItems", "paginationPosition",
        "taskMailbox", "taskSearchCriteria", "withAlarm", "workSpaceField", "utSpecAlarms", "organizationRoles", "criterionOrganizationRole" })
@XmlRootElement(name = "FindTaskByTaskMailBoxAndOperator_IN")
public class FindTaskByTaskMailBoxAndOperator_IN implements Serializable {

    // Changing this breaks deserialization of instances serialized earlier.
    private static final long serialVersionUID = 1L;
    // All elements but TaskMailbox are optional; an absent one leaves its field null. Renaming a
    // field also requires updating propOrder, or building the JAXB context fails.
    @XmlElement(name = "AscendingOrder")
    protected Boolean ascendingOrder;
    // On the XML side this is text passed through XSDAdaptadorLong. The schema type integer has no
    // bound, while Long stops at 9223372036854775807.
    @XmlElement(name = "PaginationNumberOfItems", type = String.class)
    @XmlJavaTypeAdapter(XSDAdaptadorLong.class)
    @XmlSchemaType(name = "integer")
    protected Long paginationNumberOfItems;
    @XmlElement(name = "PaginationPosition")
    protected String paginationPosition;
    // The only required element, though setTaskMailbox accepts null and nothing here checks it.
    @XmlElement(name = "TaskMailbox", required = true)
    protected TaskMailbox_DTO_IN taskMailbox;
    @XmlElement(name = "TaskSearchCriteria")
    protected TaskSearchCriteria_DTO_IN taskSearchCriteria;
    @XmlElement(name = "WithAlarm")
    protected Boolean withAlarm;
    @XmlElement(name = "WorkSpaceField")
    protected WorkSpaceField_DTO_IN workSpaceField;
    // Each UTSpecAlarm element becomes one entry; with none present the field stays null and the
    // getters report an empty list.
    @XmlElement(name = "UTSpecAlarm")
    protected UTSpecAlarm_DTO_IN[] utSpecAlarms;
    @XmlElement(name = "OrganizationRole")
    protected OrganizationRole_DTO_IN[] organizationRoles;
    // A separate schema type from OrganizationRole_DTO_IN despite the same Id field, so an
    // instance of one cannot be assigned to the other.
    @XmlElement(name = "CriterionOrganizationRole")
    protected OrganizationRole_DTO_IN_1 criterionOrganizationRole;

    /**
     * Gets the value of the ascendingOrder property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isAscendingOrder() {
        // Returns null, not false, when AscendingOrder was absent; unboxing it unchecked throws
        // NullPointerException.
        return ascendingOrder;
    }

    /**
     * Sets the value of the ascendingOrder property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setAscendingOrder(final Boolean value) {
        this.ascendingOrder = value;
    }

    /**
     * Gets the value of the paginationNumberOfItems property.
     * 
     * @return possible object is {@link Long }
     * 
     */
    public Long getPaginationNumberOfItems() {
        // null when PaginationNumberOfItems was absent.
        return paginationNumberOfItems;
    }

    /**
     * Sets the value of the paginationNumberOfItems property.
     * 
     * @param value
     *            allowed object is {@link Long }
     * 
     */
    public void setPaginationNumberOfItems(final Long value) {
        this.paginationNumberOfItems = value;
    }

    /**
     * Gets the value of the paginationPosition property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPaginationPosition() {
        return paginationPosition;
    }

    /**
     * Sets the value of the paginationPosition property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPaginationPosition(final String value) {
        this.paginationPosition = value;
    }

    /**
     * Gets the value of the taskMailbox property.
     * 
     * @return possible object is {@link TaskMailbox_DTO_IN }
     * 
     */
    public TaskMailbox_DTO_IN getTaskMailbox() {
        return taskMailbox;
    }

    /**
     * Sets the value of the taskMailbox property.
     * 
     * @param value
     *            allowed object is {@link TaskMailbox_DTO_IN }
     * 
     */
    public void setTaskMailbox(final TaskMailbox_DTO_IN value) {
        this.taskMailbox = value;
    }

    /**
     * Gets the value of the taskSearchCriteria property.
     * 
     * @return possible object is {@link TaskSearchCriteria_DTO_IN }
     * 
     */
    public TaskSearchCriteria_DTO_IN getTaskSearchCriteria() {
        return taskSearchCriteria;
    }

    /**
     * Sets the value of the taskSearchCriteria property.
     * 
     * @param value
     *            allowed object is {@link TaskSearchCriteria_DTO_IN }
     * 
     */
    public void setTaskSearchCriteria(final TaskSearchCriteria_DTO_IN value) {
        this.taskSearchCriteria = value;
    }

    /**
     * Gets the value of the withAlarm property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isWithAlarm() {
        // null when WithAlarm was absent; Boolean.TRUE.equals(isWithAlarm()) reads that as false.
        return withAlarm;
    }

    /**
     * Sets the value of the withAlarm property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setWithAlarm(final Boolean value) {
        this.withAlarm = value;
    }

    /**
     * Gets the value of the workSpaceField property.
     * 
     * @return possible object is {@link WorkSpaceField_DTO_IN }
     * 
     */
    public WorkSpaceField_DTO_IN getWorkSpaceField() {
        return workSpaceField;
    }

    /**
     * Sets the value of the workSpaceField property.
     * 
     * @param value
     *            allowed object is {@link WorkSpaceField_DTO_IN }
     * 
     */
    public void setWorkSpaceField(final WorkSpaceField_DTO_IN value) {
        this.workSpaceField = value;
    }

    /**
     * Gets the value of the utSpecAlarms property.
     * 
     * <p>
     * Returns a copy of the array, or an empty array when it is not set.
     * 
     */
    public UTSpecAlarm_DTO_IN[] getUTSpecAlarms() {
        if (utSpecAlarms == null) {
            return new UTSpecAlarm_DTO_IN[0];
        }
        // Shallow copy: the alarms are shared, the array is not.
        final UTSpecAlarm_DTO_IN[] retVal = new UTSpecAlarm_DTO_IN[utSpecAlarms.length];
        System.arraycopy(utSpecAlarms, 0, retVal, 0, utSpecAlarms.length);
        return retVal;
    }

    // IndexOutOfBoundsException when the array is unset or idx is out of range.
    public UTSpecAlarm_DTO_IN getUTSpecAlarms(final int idx) {
        if (utSpecAlarms == null) {
            throw new IndexOutOfBoundsException();
        }
        return this.utSpecAlarms[idx];
    }

    public int getUTSpecAlarmsLength() {
        if (utSpecAlarms == null) {
            return 0;
        }
        return this.utSpecAlarms.length;
    }

    // values must not be null; later edits to that array do not reach this object.
    public void setUTSpecAlarms(final UTSpecAlarm_DTO_IN[] values) {
        final int len = values.length;
        this.utSpecAlarms = new UTSpecAlarm_DTO_IN[len];
        for (int i = 0; i < len; i++) {
            this.utSpecAlarms[i] = values[i];
        }
    }

    // Does not grow the array; run setUTSpecAlarms(array) first and keep idx below its length.
    public UTSpecAlarm_DTO_IN setUTSpecAlarms(final int idx, final UTSpecAlarm_DTO_IN value) {
        this.utSpecAlarms[idx] = value;
        return value;
    }

    /**
     * Gets the value of the organizationRoles property.
     * 
     * <p>
     * Returns a copy of the array, or an empty array when it is not set.
     * 
     */
    public OrganizationRole_DTO_IN[] getOrganizationRoles() {
        if (organizationRoles == null) {
            return new OrganizationRole_DTO_IN[0];
        }
        // Shallow copy, as for the alarms.
        final OrganizationRole_DTO_IN[] retVal = new OrganizationRole_DTO_IN[organizationRoles.length];
        System.arraycopy(organizationRoles, 0, retVal, 0, organizationRoles.length);
        return retVal;
    }

    // Same bounds rule as getUTSpecAlarms(int).
    public OrganizationRole_DTO_IN getOrganizationRoles(final int idx) {
        if (organizationRoles == null) {
            throw new IndexOutOfBoundsException();
        }
        return this.organizationRoles[idx];
    }

    public int getOrganizationRolesLength() {
        if (organizationRoles == null) {
            return 0;
        }
        return this.organizationRoles.length;
    }

    // A null argument throws NullPointerException; an empty array clears the list.
    public void setOrganizationRoles(final OrganizationRole_DTO_IN[] values) {
        final int len = values.length;
        this.organizationRoles = new OrganizationRole_DTO_IN[len];
        for (int i = 0; i < len; i++) {
            this.organizationRoles[i] = values[i];
        }
    }

    // Throws NullPointerException before any array was set and ArrayIndexOutOfBoundsException for
    // idx past the end.
    public OrganizationRole_DTO_IN setOrganizationRoles(final int idx, final OrganizationRole_DTO_IN value) {
        this.organizationRoles[idx] = value;
        return value;
    }

    /**
     * Gets the value of the criterionOrganizationRole property.
     * 
     * @return possible object is {@link OrganizationRole_DTO_IN_1 }
     * 
     */
    public OrganizationRole_DTO_IN_1 getCriterionOrganizationRole() {
        return criterionOrganizationRole;
    }

    /**
     * Sets the value of the criterionOrganizationRole property.
     * 
     * @param value
     *            allowed object is {@link OrganizationRole_DTO_IN_1 }
     * 
     */
    public void setCriterionOrganizationRole(final OrganizationRole_DTO_IN_1 value) {
        this.criterionOrganizationRole = value;
    }

}

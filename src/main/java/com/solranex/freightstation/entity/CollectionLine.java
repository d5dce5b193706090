package com.solranex.freightstation.entity;

/**
 * One line (运力) the logged-in user collected, as MyCapacity returns it: the line's own fields
 * plus the id of the collection, which DelMyFollow takes.
 */
public class CollectionLine {
    private int Id;
    private int UserId;
    private int CollectionId;
    private String Origin;
    private String Destination;
    private String PublishTime;
    private String Condition;
    private String TransportType;

    public int getId() {
        return Id;
    }

    public int getUserId() {
        return UserId;
    }

    public int getCollectionId() {
        return CollectionId;
    }

    public String getOrigin() {
        return Origin;
    }

    public String getDestination() {
        return Destination;
    }

    public String getPublishTime() {
        return PublishTime;
    }

    public String getCondition() {
        return Condition;
    }

    public String getTransportType() {
        return TransportType;
    }
}

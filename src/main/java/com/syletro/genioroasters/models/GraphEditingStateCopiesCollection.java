/*
 * Keeps GraphEditingState objects in the order they were added and answers questions about their
 * applied flags: whether any state is applied or unapplied, which applied state was added most
 * recently, and which unapplied state was added first.
 */
package com.syletro.genioroasters.models;

import java.util.LinkedList;

public class GraphEditingStateCopiesCollection {
    public LinkedList<GraphEditingState> graphEditingStateLinkedList = new LinkedList<>();

    public void add(GraphEditingState graphEditingState){
        graphEditingStateLinkedList.add(graphEditingState);
    }

    public boolean isAnyEditingStateApplied(){
        for(GraphEditingState graphEditingState : graphEditingStateLinkedList){
            if(graphEditingState.isEntryApplied())
                return true;
        }
        return false;
    }

    public GraphEditingState getLastAppliedState(){
        // Walks from the tail. With states added as applied, applied, unapplied, it returns the
        // second one. It returns null when the list is empty or no state is applied.
        for(int i = graphEditingStateLinkedList.size()-1; i >= 0; i--){
            if(graphEditingStateLinkedList.get(i).isEntryApplied())
                return graphEditingStateLinkedList.get(i);
        }

        return null;
    }

    public GraphEditingState getFirstUnAppliedState(){
        // Walks from the head and returns the earliest unapplied state. It returns null when every
        // state is applied or the list is empty.
        for(int i = 0; i < graphEditingStateLinkedList.size(); i++){
            if(!graphEditingStateLinkedList.get(i).isEntryApplied())
                return graphEditingStateLinkedList.get(i);
        }

        return null;
    }

    public boolean isAnyEditingStateUnApplied(){
        for(GraphEditingState graphEditingState : graphEditingStateLinkedList){
            if(!graphEditingState.isEntryApplied())
                return true;
        }
        return false;
    }
}

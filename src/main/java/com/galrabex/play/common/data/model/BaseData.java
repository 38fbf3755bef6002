package com.galrabex.play.common.data.model;

/**
 * The info of an answer that carries no data of its own: callers read only the answer's result
 * and message.
 */
public class BaseData {
}

<%@ include file="/WEB-INF/spec.jspf" %>
<db:dataSourceSpec id="ds" dataSource="java:comp/env/jdbc/dbtags" scope="session"/>
<db:select id="a" connectionSpec="conn"><db:sql>SELECT COUNT(*) FROM ITEMS</db:sql></db:select>
<db:select id="b" connectionSpecRef="<%= ds %>"><db:sql>SELECT COUNT(*) FROM ITEMS</db:sql></db:select>
driverManagerSpec: <db:getColumn name="a" index="1"/> items
dataSourceSpec: <db:getColumn name="b" index="1"/> items

{"data":["frame1.png","frame2.png"]}
